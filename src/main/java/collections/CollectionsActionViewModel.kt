package collections

import app.base.BaseViewModel

/**
 * The view model that the creator and viewer screens share under this name (imported also as
 * fg., collection. and collectionactions.CollectionsActionViewModel); its factory providers read
 * nothing of it beyond BaseViewModel.
 */
class CollectionsActionViewModel : BaseViewModel()
