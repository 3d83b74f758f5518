package app.remote.calls

import com.drasavio.android.data.remote.body.PurchaseActionBody

/**
 * Fills in product and price ids on the caller's body before sending.
 */
internal class PurchaseLambda2(
    private val body: PurchaseActionBody,
    private val repository: PurchaseManager, completion: Any? = null
) {
    // The purchase is always made for one fixed product and price.
    suspend operator fun invoke() =
        repository.api.submitPurchaseAction(body.apply {
            productId = "fafcddb3-47a5-4041-9c62-8c4f2986f5be"
            priceId = "0df567ba-ce06-431b-847f-7d78f626ae03"
        })
}
