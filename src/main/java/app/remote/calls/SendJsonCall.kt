/*
 * Parses the raw json string into a JSONObject and sends it as an application/json body through
 * holder.api.depositGame.
 */
package app.remote.calls

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal class SendJsonCall(private val json: kotlin.String, private val holder: PurchaseManager) {
    suspend operator fun invoke(): kotlin.Any? {
        // Malformed input makes the JSONObject constructor throw JSONException before any request
        // is made.
        val requestBody = JSONObject(json).toString().toRequestBody("application/json".toMediaType())
        return holder.api.depositGame(requestBody)
    }
}
