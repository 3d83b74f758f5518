package app.premium

import com.android.billingclient.api.Purchase
import com.drasavio.android.model.PurchaseModel
import java.util.Date

/**
 * Collects the purchase updates of [billingClientWrapper]; every purchase that is
 * not pending is passed to [purchaseVerifyCoroutine].
 *
 * Never returns on its own; it runs until the calling coroutine is cancelled.
 */
internal suspend fun GiftPremiumViewModel.observeQueueCoroutine() {
    // Collection suspends for each purchase until purchaseVerifyCoroutine returns, so purchases
    // are handled one at a time.
    billingClientWrapper.purchaseFlow.collect { purchase ->
        // Built as PurchaseProcessor builds it: the first product id only, the order id of the gift.
        val purchaseModel = PurchaseModel(purchase.orderId, purchase.packageName, purchase.products.firstOrNull().orEmpty(),
            Date(purchase.purchaseTime), purchase.purchaseState.toString(), "", purchase.purchaseToken, false, orderId)
        // Pending purchases are skipped here; once they complete they arrive again as non-pending.
        if (purchase.purchaseState != Purchase.PurchaseState.PENDING) {
            purchaseVerifyCoroutine(purchaseModel)
        }
    }
}
