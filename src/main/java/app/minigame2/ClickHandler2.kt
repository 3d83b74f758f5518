package app.minigame2

import app.base.BaseViewModel

/**
 * The view model that FragmentViewModelLazy kind 2 makes a factory for; its screen reads nothing
 * of it yet.
 */
class ClickHandler2 : BaseViewModel()
