/*
 * Builds a JSON request body carrying the transaction id and sends it to checkPremiumTransaction.
 */
package app.remote.calls

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class VerifyPurchaseCall(
    private val transactionId: String,
    private val repository: ChannelTask
) {
    suspend operator fun invoke() = run {
        // The object holds the single key original_transaction_id and is serialized to a string
        // typed application/json.
        val body = JSONObject().apply {
            put("original_transaction_id", transactionId)
        }
            .toString()
            .toRequestBody("application/json".toMediaType())

        repository.api.checkPremiumTransaction(body)
    }
}
