package app.remote.calls

import java.util.Collections

/**
 * Sends the product id as a single "product_id" entry.
 */
suspend fun fetchProductLambda(productId: String, repository: PurchaseManager): Any? {
    val payload = Collections.singletonMap("product_id", productId)
    return repository.api.submitPurchaseParams(payload)
}

/** The call as an object, in the argument order its callers use. */
class FetchProductLambda(private val productId: String, private val repository: PurchaseManager, completion: Any? = null) {
    suspend operator fun invoke() = fetchProductLambda(productId, repository)
}
