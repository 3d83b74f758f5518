package app.feed

import app.remote.calls.purchaseProductRequest
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * The block that HomeFeedFragment.requestProductPurchase launches: buys the post's product and,
 * when the server accepts it, runs onPurchased.
 */
class PurchaseRequestTask(
    val productId: String?,
    val onPurchased: () -> Any?,
    val viewModel: PostListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = purchaseProductRequest(productId ?: "", null, viewModel.dataSource)
        if ((response as? Response<*>)?.isSuccessful != false) onPurchased()
    }
}
