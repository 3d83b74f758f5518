/*
 * Invoking sets the body's product and price ids, then submits it through the purchase manager's
 * api and returns the raw response.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.PurchaseActionBody

class PurchaseSubmitCall(
    private val body: PurchaseActionBody,
    private val owner: PurchaseManager
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // Submits the purchase for a fixed product and price.
        body.productId = "adde4bfb-a0c3-4c18-9db8-52ded92dfc00"
        body.priceId = "1204a9cd-1f86-459e-89a6-bcbdad3bdc8f"
        // The body is changed in place, so the caller's instance keeps these ids afterwards.
        return owner.api.submitPurchaseAction(body)
    }

}
