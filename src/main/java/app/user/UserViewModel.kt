package app.user

import app.base.BaseViewModel

/**
 * The user screen's view model that ViewModelLazyFactory's id 11 asks the Koin scope for; no
 * caller reads a member of it, and no Koin module declares it.
 */
class UserViewModel : BaseViewModel()
