/*
 * Builds a JSON body with a fixed level and field, an optional sid, the email and its proof, and
 * posts it as application/json to submitIdentification.
 */
package app.remote.calls

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun emailProofSubmitCall(
    sessionId: String?,
    email: String,
    proof: String,
    repository: PushTokenRepository
): Any {
    val json = JSONObject()
    json.put("level", "LEVEL_1")
    json.put("field", "email")
    // With a null sessionId the sid key is left out of the body entirely.
    if (sessionId != null) {
        json.put("sid", sessionId)
    }
    json.put("value", email)
    json.put("proof", proof)
    // The JSON is serialized to a string and tagged application/json to form the request body.
    val requestBody = json.toString().toRequestBody("application/json".toMediaType())
    return repository.api.submitIdentification(requestBody)
}

/** The call as an object, in the argument order its callers use. */
class EmailProofSubmitCall(private val sessionId: String?, private val email: String, private val proof: String, private val repository: PushTokenRepository, completion: Any? = null) {
    /**
     * Delegates with the stored arguments, in the same order.
     */
    suspend operator fun invoke() = emailProofSubmitCall(sessionId, email, proof, repository)
}
