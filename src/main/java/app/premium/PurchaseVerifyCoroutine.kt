package app.premium

import app.remote.calls.savePremiumTransaction
import com.drasavio.android.model.PurchaseModel
import kotlinx.coroutines.CoroutineScope

/**
 * Registers a newly completed purchase through [repository], then consumes it
 * with Google Play via [billingClientWrapper].
 *
 * The consume callback runs [purchaseSyncWithCallbackCoroutine].
 */
internal suspend fun GiftPremiumViewModel.purchaseVerifyCoroutine(
    purchaseModel: PurchaseModel
) {
    // The purchase is registered before it is consumed, so the backend has a record even if
    // consuming fails.
    repository.savePremiumTransaction(purchaseModel)
    billingClientWrapper.consumeAndHandle(
        purchaseToken = purchaseModel.purchaseToken,
        callback = {
            purchaseSyncWithCallbackCoroutine(purchaseModel)
        }
    )
}

/** purchaseVerifyCoroutine as the block that PurchaseProcessor launches. */
class PurchaseVerifyCoroutine(private val viewModel: GiftPremiumViewModel, private val purchaseModel: PurchaseModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.purchaseVerifyCoroutine(purchaseModel)
}
