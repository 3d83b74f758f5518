package app.liveprice

import app.base.BaseViewModel

/**
 * The view model of the live price dialog: it holds no state of its own (the price is read from
 * the live room's view model); the dialog's binding and the base's loading events use it.
 */
class ArtworkModel : BaseViewModel()
