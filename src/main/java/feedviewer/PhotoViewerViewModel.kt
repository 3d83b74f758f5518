package feedviewer

import app.base.BaseViewModel

/** The older photo viewer's view model, resolved from Koin by its factory; no file reads one of its members under this name. */
class PhotoViewerViewModel : BaseViewModel()
