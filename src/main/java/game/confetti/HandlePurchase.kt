/*
 * Saves a purchase through StarTransactionSaver and consumes it with the billing client. Only when
 * the consume returns OK does it report the token, package and product to the view model and
 * refresh the balance. A failed consume is logged and ends the call without reporting.
 */
package game.confetti

import com.android.billingclient.api.ConsumeParams
import app.billing.BillingLogException
import app.media.AppLogger
import app.remote.calls.StarTransactionSaver
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.consumePurchase
import com.drasavio.android.model.PurchaseModel
import kotlinx.coroutines.withContext

internal class HandlePurchase(
    private val viewModel: GameConfettiViewModel,
    private val purchase: PurchaseModel,
    private val billingClient: BillingClient,
) {
    suspend operator fun invoke() {
        val repository = viewModel.purchaseManager
        // The save finishes on the repository's dispatcher and scope context before consumption
        // starts.
        withContext(repository.dispatcher + repository.ioScope) {
            StarTransactionSaver(repository, purchase).invoke()
        }
        // A null token throws IllegalArgumentException after the save has already run, so nothing
        // is consumed or reported.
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
            return
        }

        val packageName = purchase.packageName
        val productId = purchase.productId
        viewModel.sendAction(purchase.purchaseToken, packageName, productId)
        viewModel.fetchTvsBalance()
    }
}
