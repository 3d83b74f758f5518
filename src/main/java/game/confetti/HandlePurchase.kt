package game.confetti

import app.billing.QueryParamsBuilder
import app.errors.BillingLogException
import app.media.AppLogger
import app.remote.calls.StarTransactionSaver
import com.android.billingclient.api.BillingClient
import com.bumptech.glide.d_2
import com.drasavio.android.model.PurchaseModel
import kotlinx.coroutines.withContext

/**
 * Saves the purchase as a star transaction, consumes it, then sends the action and refreshes the
 * balance.
 */
internal class HandlePurchase(
    private val viewModel: GameConfettiViewModel,
    private val purchase: PurchaseModel,
    private val billingClient: BillingClient,
) {
    suspend operator fun invoke() {
        val repository = viewModel.purchaseManager
        // The record is saved before consuming, so a consume failure still leaves it stored for
        // later replay.
        withContext(repository.dispatcher + repository.exceptionHandler) {
            StarTransactionSaver(repository, purchase).invoke()
        }
        val consumeParams = QueryParamsBuilder(
            purchase.purchaseToken ?: throw IllegalArgumentException(
                "Purchase token must be set"
            )
        )
        val consumeResult = d_2.h(billingClient, consumeParams)

        // On a non-OK consume code the failure is logged and the action and balance refresh are
        // skipped.
        if (consumeResult.a.a != BillingClient.BillingResponseCode.OK) {
            AppLogger.error(throwable = BillingLogException(
                "HandlePurchase Consume Failure Code: ${consumeResult.a.a} Message : ${consumeResult.a.b}"
            ))
            return
        }

        val packageName = purchase.packageName
        val productId = purchase.productId
        // Sent only after a successful consume, so each token is reported once per consume.
        viewModel.sendAction(purchase.purchaseToken, packageName, productId)
        viewModel.fetchTvsBalance()
    }
}
