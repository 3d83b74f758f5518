/*
 * Submits a purchase action through the purchase manager's api and returns the response untyped.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.PurchaseActionBody

internal class PurchaseProductAction(
    private val body: PurchaseActionBody,
    private val repository: PurchaseManager,
    completion: Any? = null) {
    /**
     * The given body object is changed in place before it is sent, so callers see those changes
     * afterwards.
     */
    suspend operator fun invoke(): Any? {
        body.productId = "21adc23b-4cd3-46cc-9913-c30cdd6378e7"
        body.priceId = "f18eaa9a-1bda-4453-a1bc-e71548aa0a0e"
        return repository.api.submitPurchaseAction(body)
    }
}
