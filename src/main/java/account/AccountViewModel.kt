package account

import app.base.BaseViewModel

/** The activity-wide account view model that the creator's main screen makes sure exists; no file reads a member. */
class AccountViewModel : BaseViewModel()
