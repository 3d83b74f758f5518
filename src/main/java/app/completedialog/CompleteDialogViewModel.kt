package app.completedialog

import app.base.BaseViewModel

// View model of CompleteDialog: the dialog only shows its arguments, so it holds no state of its own.
class CompleteDialogViewModel : BaseViewModel()
