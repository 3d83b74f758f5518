package viewerstate

import app.base.BaseViewModel

/** The viewer main screen's state view model, resolved from Koin by its factory. */
class ViewerStateViewModel : BaseViewModel()
