/*
 * Consumes each given Play Billing purchase in list order. Every purchase whose consume returns OK
 * is reported to the view model, followed by a balance refresh; failures are only logged, and the
 * loop moves on. Afterwards it loads the stored star transactions and passes each non-null one to
 * the view model's handlePurchase as a PurchaseModel, replacing missing package and product ids
 * with empty strings.
 */
package game.confetti

import com.android.billingclient.api.ConsumeParams
import app.billing.BillingLogException
import app.media.AppLogger
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.consumePurchase
import com.drasavio.android.data.local.database.StarTransactionEntity
import com.drasavio.android.model.PurchaseModel

internal class HandlePurchases(
    private val purchases: List<Purchase>,
    private val viewModel: GameConfettiViewModel,
    private val billingClient: BillingClient,
) {
    suspend operator fun invoke() {
        purchases.forEach { purchase ->
            val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(
                purchase.purchaseToken ?: throw IllegalArgumentException(
                    "Purchase token must be set"
                )
            ).build()
            val consumeResult = billingClient.consumePurchase(consumeParams)

            if (consumeResult.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                AppLogger.error(6, null, BillingLogException(
                    "HandlePurchase Consume Failure Code: ${consumeResult.billingResult.responseCode} Message : ${consumeResult.billingResult.debugMessage}"
                ))
            } else {
                viewModel.sendAction(
                    purchase.purchaseToken,
                    purchase.packageName,
                    purchase.products[0] ?: ""
                )
                viewModel.fetchTvsBalance()
            }
        }

        (viewModel.purchaseManager.loadStar() as List<StarTransactionEntity?>).forEach { starTransaction ->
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
