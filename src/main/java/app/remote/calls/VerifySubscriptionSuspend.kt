package app.remote.calls

import com.android.billingclient.api.Purchase
import com.drasavio.android.data.remote.body.VerifySubscriptionBody

suspend fun verifySubscriptionSuspend(source: PurchaseManager, purchase: Purchase) = run {
    // Only the first entry of d() is sent; an empty list gives null.
    val body = VerifySubscriptionBody(
        purchase.c(),
        purchase.d().firstOrNull(),
        purchase.a()
    )
    source.api.verifySubscriptionPurchase(body)
}
