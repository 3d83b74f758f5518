package creatorextension

import app.base.BaseViewModel

/**
 * The view model of the creator's extensions screen; its factory provider reads nothing of it
 * beyond BaseViewModel.
 */
class CreatorExtensionViewModel : BaseViewModel()
