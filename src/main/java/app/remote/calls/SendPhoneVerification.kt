/*
 * Builds a LEVEL_1 phone_number identification submission and posts it through
 * api.submitIdentification. The phone number goes as a nested object, and the verification token
 * as proof. The class holds the arguments and runs the same call when invoked.
 */
package app.remote.calls

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun PushTokenRepository.sendPhoneVerification(
    sessionId: String?,
    verificationToken: String,
    countryCode: String,
    nationalNumber: String
) = run {

    val mediaType = "application/json".toMediaType()
    val body =  JSONObject().apply {
        put("level", "LEVEL_1")
        put("field", "phone_number")
        // A null session id leaves the sid key out of the JSON entirely rather than sending null.
        sessionId?.let { put("sid", it) }

        // Unlike the image URL submission, value here is a nested object, e.g.
        // {"country_code":"1","national_number":"5550100"}.
        val value = JSONObject().apply {
            put("country_code", countryCode)
            put("national_number", nationalNumber)
        }
        put("value", value)

        // The token, not the phone number, serves as proof.
        put("proof", verificationToken)
    }.toString().toRequestBody(mediaType)

    api.submitIdentification(body)
}

/** The call as an object, in the argument order its callers use. */
class SendPhoneVerification(private val sessionId: String?, private val verificationToken: String, private val countryCode: String, private val nationalNumber: String, private val repository: PushTokenRepository, completion: Any? = null) {
    suspend operator fun invoke() = repository.sendPhoneVerification(sessionId, verificationToken, countryCode, nationalNumber)
}
