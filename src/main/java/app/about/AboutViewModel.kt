package app.about

import app.base.BaseViewModel

/**
 * The about screen's view model: AboutFragment reads none of its members, so it holds only what
 * BaseViewModel gives.
 */
class AboutViewModel : BaseViewModel()
