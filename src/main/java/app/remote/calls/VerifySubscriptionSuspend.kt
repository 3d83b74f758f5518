package app.remote.calls

import com.android.billingclient.api.Purchase
import com.drasavio.android.data.remote.body.VerifySubscriptionBody

suspend fun verifySubscriptionSuspend(source: PurchaseManager, purchase: Purchase) = run {
    // Only the first product is sent; an empty list gives null.
    val body = VerifySubscriptionBody(
        purchase.purchaseToken,
        purchase.products.firstOrNull(),
        purchase.packageName
    )
    source.api.verifySubscriptionPurchase(body)
}
