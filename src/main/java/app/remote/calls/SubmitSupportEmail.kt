/*
 * Posts a support appeal as a JSON object with an email and a description. The email comes from
 * stored preferences, or from the caller's value when none is stored.
 */
package app.remote.calls

import app.prefs.SharedPrefsStore
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun submitSupportEmail(
    repository: PushTokenRepository,
    description: String,
    fallbackEmail: String
): Any? {
    val prefs = SharedPrefsStore.instance
    val defEmail = ""
    val storedEmail = prefs.getValue("KEY_USER_EMAIL", defEmail)
    // The fallback is used only for an empty stored value; a stored value made of spaces is still
    // sent.
    val email = storedEmail.ifEmpty { fallbackEmail }
    val payload = JSONObject()
    payload.put("email", email)
    payload.put("description", description)
    val requestBody = payload.toString().toRequestBody("application/json".toMediaType())
    return repository.api.submitAppeal(requestBody)
}
