package collections

import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The view model that the creator and viewer screens share under this name (imported also as
 * fg., collection. and collectionactions.CollectionsActionViewModel); its factory providers read
 * nothing of it beyond BaseViewModel.
 */
class CollectionsActionViewModel : BaseViewModel() {
    /** Whether the creator has unread notifications (the creator main screen's badge); nothing sets it yet. */
    val hasNotification: StateFlow<Boolean> = MutableStateFlow(false)
}
