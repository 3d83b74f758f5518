package level

import app.base.BaseViewModel

/** The viewer's level view model, resolved from Koin by the viewer screens' factories. */
class LevelViewModel : BaseViewModel()
