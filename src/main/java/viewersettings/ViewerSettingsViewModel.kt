package viewersettings

import app.base.BaseViewModel

/** The viewer main screen's settings view model, resolved from Koin by its factory. */
class ViewerSettingsViewModel : BaseViewModel()
