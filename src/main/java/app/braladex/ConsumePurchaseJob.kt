/*
 * Saves a purchase locally, then consumes its token with the billing client. On an OK response it
 * passes the package, product and token to submitSearch and refreshes the balance; any other
 * response is only logged. The onConsumed callback runs in both cases.
 */
package app.braladex

import app.media.AppLogger
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.consumePurchase
import com.drasavio.android.model.PurchaseModel
import app.billing.BillingLogException

private suspend fun BralaDexViewModel.handlePurchase(purchase: PurchaseModel, billingClient: BillingClient, onConsumed: (() -> Unit)?) {
    purchaseRepository.savePurchase(purchase)
    // A null token throws here, after the purchase has already been saved and before the consume
    // call is made.
    val consumePurchaseParams = ConsumeParams.newBuilder()
        .setPurchaseToken(purchase.purchaseToken ?: throw IllegalArgumentException("Purchase token must be set"))
        .build()
    val consumeResult = billingClient.consumePurchase(consumePurchaseParams)
    if (consumeResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK)
        submitSearch(requestId = purchase.packageName, pathValue = purchase.productId, query = purchase.purchaseToken)
        .also { refreshBalance() }
    else AppLogger.error(TAG, "handlePurchase", BillingLogException("HandlePurchase Consume Failure Code: ${consumeResult.billingResult.responseCode} Message : ${consumeResult.billingResult.debugMessage}" ))
    onConsumed?.invoke()
}
