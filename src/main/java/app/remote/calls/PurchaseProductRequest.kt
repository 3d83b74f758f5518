package app.remote.calls

import app.widgets.SwitchBindingAdapters
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Builds a JSON body holding product_id, plus metadata only when it is non-null.
 */
suspend fun PurchaseProductRequest(productId: String, metadata: Map<*, *>?, repository: PurchaseManager): Any {
    val params = mapOf<String, Any>(
        "product_id" to productId
    ).toMutableMap().apply {
        // A null metadata leaves the key out entirely rather than sending a JSON null.
        if (metadata != null) put("metadata", metadata)
    }

    val json = org.json.JSONObject(params).toString()

    return repository.api.submitPurchase(
        json.toRequestBody(SwitchBindingAdapters.parseMediaType("application/json"))
    )
}
