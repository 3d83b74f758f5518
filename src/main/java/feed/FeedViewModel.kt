package feed

import app.base.BaseViewModel

/** The older video player's feed view model, resolved from Koin by its factory; no file reads one of its members under this name. */
class FeedViewModel : BaseViewModel()
