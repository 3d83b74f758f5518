package app.ui.stars

/** The star shortage dialog that the full-screen viewers hand to showStarNotEnoughDialog. */
typealias StarNotEnoughDialogBase = app.dialogs.StarNotEnoughDialog
