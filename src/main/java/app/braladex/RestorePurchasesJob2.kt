/*
 * Consumes billing purchases one at a time and credits each one that consumes successfully, then
 * replays transactions stored locally. Stored star transactions go back through startPurchase.
 * Stored premium transactions are saved as purchases and then removed by token.
 */
package app.braladex

import android.util.Log
import app.media.AppLogger
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.consumePurchase
import com.drasavio.android.data.local.database.StarTransactionEntity
import com.drasavio.android.model.PurchaseModel
import app.billing.BillingLogException

suspend fun BralaDexViewModel.processPurchases(
    purchases: List<Purchase>,
    billingClient: BillingClient
) {
    // Consume each purchase and credit it
    purchases.forEach { purchase ->
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken ?: throw IllegalArgumentException("Purchase token must be set"))
            .build()

        // A failed consume is only logged; that purchase is not credited, and the loop moves on to
        // the next one.
        val consumeResult = billingClient.consumePurchase(consumeParams)
        if (consumeResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // The first product id becomes pathValue, or an empty string when the purchase lists
            // no products.
            submitSearch(
                requestId = purchase.packageName,
                pathValue = purchase.products.firstOrNull() ?: "",
                query = purchase.purchaseToken
            ).also { refreshBalance() }
        } else AppLogger.log(
            Log.ERROR,
            null,
            BillingLogException("HandlePurchase Consume Failure Code: ${consumeResult.billingResult.responseCode} Message : ${consumeResult.billingResult.debugMessage}")
        )
    }
    // Runs after the whole list is handled, so stored transactions are replayed even when
    // purchases is empty.
    restorePurchases()
}

/** Replays the locally stored star and premium transactions that were not credited yet. */
suspend fun BralaDexViewModel.restorePurchases() {
    // Replay unconsumed star purchases
    purchaseRepository.loadStar().filterNotNull().forEach { unPurchase: StarTransactionEntity ->
        startPurchase(
            PurchaseModel(
                purchaseToken = unPurchase.purchaseToken,
                packageName = unPurchase.packageName.orEmpty(),
                productId = unPurchase.productId.orEmpty()
            )
        )
    }
    // Replay unconsumed premium purchases
    try {
        // Each premium entry is removed only after savePurchase returns. A throw stops the
        // remaining entries and is printed, not rethrown.
        purchaseRepository.loadPremium().filterNotNull().forEach { unPurchase ->
            purchaseRepository.savePurchase(PurchaseModel(purchaseToken = unPurchase.purchaseToken, packageName = unPurchase.packageName.orEmpty(), productId = unPurchase.productId.orEmpty(), receiverId = unPurchase.receiverId)).also {
                purchaseRepository.removeTransaction(unPurchase.purchaseToken)
            }
        }
    }
    catch (e: Exception) {
        e.printStackTrace()
    }
}
