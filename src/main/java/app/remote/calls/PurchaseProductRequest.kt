/*
 * Submits a product purchase as a JSON request body. The class wraps the function so callers can
 * build the call first and invoke it later.
 */
package app.remote.calls

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun purchaseProductRequest(productId: String, metadata: Map<*, *>?, repository: PurchaseManager): Any {
    val params = mapOf<String, Any>(
        "product_id" to productId
    ).toMutableMap().apply {
        // When metadata is null, the metadata key is left out rather than sent as null.
        if (metadata != null) put("metadata", metadata)
    }

    // org.json turns the nested metadata map into a nested JSON object inside the body.
    val json = org.json.JSONObject(params).toString()

    return repository.api.submitPurchase(
        json.toRequestBody("application/json".toMediaType())
    )
}

/** The call as an object, in the argument order its callers use. */
class PurchaseProductRequest(private val productId: String, private val metadata: Map<*, *>?, private val repository: PurchaseManager, completion: Any? = null) {
    suspend operator fun invoke() = purchaseProductRequest(productId, metadata, repository)
}
