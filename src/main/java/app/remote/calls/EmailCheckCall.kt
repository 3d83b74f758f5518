/*
 * Builds a JSON object with level, field and value keys for an email address, sends it as the
 * request body to the identification endpoint, and returns the raw result; the class only forwards
 * to this function.
 */
package app.remote.calls

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun PushTokenRepository.emailCheckCall(email: String): Any {
    val gson = JSONObject().apply {
        put("level", "LEVEL_1")
        put("field", "email")
        put("value", email)
    }
    // Serialized to text and sent with the application/json media type.
    val request = gson.toString().toRequestBody("application/json".toMediaType())
    return api.requestIdentification(request)
}

/** The call as an object, in the argument order its callers use. */
class EmailCheckCall(private val email: String, private val repository: PushTokenRepository, completion: Any? = null) {
    suspend operator fun invoke() = repository.emailCheckCall(email)
}
