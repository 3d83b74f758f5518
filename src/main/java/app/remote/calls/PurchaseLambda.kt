/*
 * Submits a purchase action for a fixed product and price.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.PurchaseActionBody

internal class PurchaseLambda(
    private val body: PurchaseActionBody,
    private val store: PurchaseManager, completion: Any? = null
) {
    /**
     * Changes the caller's body in place, so any product and price ids set earlier are
     * overwritten.
     */
    suspend operator fun invoke(): Any? {
        // The action always targets this fixed product and price
        body.productId = "91465b2c-aeaa-4e05-be61-809a4a6bbff6"
        body.priceId = "2e4a71c2-ffd9-49fc-b912-641cfee93e7c"
        return store.api.submitPurchaseAction(body)
    }
}
