package collections

import app.base.BaseViewModel
import app.remote.calls.PurchaseManager
import app.remote.calls.purchaseProductRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * The view model that the creator and viewer screens share under this name (imported also as
 * fg., collection. and collectionactions.CollectionsActionViewModel); its factory providers read
 * nothing of it beyond BaseViewModel. The bookmarks list buys a locked post's product through it.
 */
class CollectionsActionViewModel(private val purchaseManager: PurchaseManager) : BaseViewModel() {
    /** Whether the creator has unread notifications (the creator main screen's badge); nothing sets it yet. */
    val hasNotification: StateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Buys the product [productId] as the post detail does (app.post3.PurchasePostCoroutine):
     * [onSuccess] runs when the server accepts it, [onError] gets the error's message otherwise.
     */
    fun purchase(productId: String?, onSuccess: () -> Unit, onError: (String?) -> Unit) {
        createViewModelScope(onErrorResponse = { onError(it.message) }, onError = { onError(it.message) }).launch {
            val response = purchaseProductRequest(productId ?: "", null, purchaseManager)
            if ((response as? Response<*>)?.isSuccessful != false) onSuccess() else onError(null)
        }
    }
}
