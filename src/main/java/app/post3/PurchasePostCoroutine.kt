package app.post3

import app.remote.calls.purchaseProductRequest
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * The block that PostDetailFragment.purchasePost launches: buys the post's product and, when the
 * server accepts it, runs onPurchased (the feed's app.feed.PurchaseRequestTask does the same).
 */
class PurchasePostCoroutine(
    val productId: String?,
    val viewModel: PostDetailViewModel,
    val onPurchased: () -> Any?,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = purchaseProductRequest(productId ?: "", null, viewModel.userSession)
        if ((response as? Response<*>)?.isSuccessful != false) onPurchased()
    }
}
