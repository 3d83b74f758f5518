package game.confetti

import app.billing.QueryParamsBuilder
import app.errors.BillingLogException
import app.media.AppLogger
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.bumptech.glide.d_2
import com.drasavio.android.model.PurchaseModel

/**
 * Consumes each purchase, then replays stored star transactions.
 */
internal class HandlePurchases(
    private val purchases: List<Purchase>,
    private val viewModel: GameConfettiViewModel,
    private val billingClient: BillingClient,
) {
    suspend operator fun invoke() {
        purchases.forEach { purchase ->
            val consumeParams = QueryParamsBuilder(
                purchase.c() ?: throw IllegalArgumentException(
                    "Purchase token must be set"
                )
            )
            val consumeResult = d_2.h(billingClient, consumeParams)

            // A failed consume is only logged; the loop continues with the next purchase.
            if (consumeResult.a.a != BillingClient.BillingResponseCode.OK) {
                AppLogger.error(throwable = BillingLogException(
                    "HandlePurchase Consume Failure Code: ${consumeResult.a.a} Message : ${consumeResult.a.b}"
                ))
            } else {
                viewModel.sendAction(
                    purchase.c(),
                    purchase.a(),
                    purchase.d()[0] ?: ""
                )
                viewModel.fetchTvsBalance()
            }
        }

        // Runs after all consumes, so stored transactions are retried on every call.
        viewModel.purchaseManager.loadStar().forEach { starTransaction ->
            starTransaction?.run {
                viewModel.handlePurchase(
                    PurchaseModel(
                        packageName = packageName ?: "",
                        productId = productId ?: "",
                        purchaseToken = purchaseToken,
                    )
                )
            }
        }
    }
}
