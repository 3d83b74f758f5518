/*
 * Builds a JSON body holding the current and new password and sends it through the repository's
 * changePassword API call, returning the response untyped.
 */
package app.remote.calls

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class ChangePasswordRequest(
    private val currentPassword: String, private val newPassword: String,
    private val repository: PushTokenRepository,
    completion: Any? = null) {
    suspend operator fun invoke(): Any? {
        val body = JSONObject().apply {
            put("current_password", currentPassword)
            put("new_password", newPassword)
        }.toString().toRequestBody("application/json".toMediaType())
        return repository.api.changePassword(body)
    }
}
