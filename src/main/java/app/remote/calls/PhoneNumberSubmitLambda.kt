/*
 * Sends requestIdentification a JSON body that holds a phone number split into a country code and
 * a national number.
 */
package app.remote.calls

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** `requestIdentification(retryIdentification = body)` service lambda. */
class PhoneNumberSubmitLambda(
    private val countryCode: String,
    private val nationalNumber: String,
    private val service: PushTokenRepository,
    completion: Any? = null) {
    suspend operator fun invoke(): Any? {
        // Level and field are fixed, so only the nested value object differs between calls.
        val body = JSONObject().apply {
            put("level", "LEVEL_1")
            put("field", "phone_number")
            // The nested object looks like {"country_code":"44","national_number":"123"}.
            put("value", JSONObject().apply {
                put("country_code", countryCode)
                put("national_number", nationalNumber)
            })
        }.toString().toRequestBody("application/json".toMediaType())
        return service.api.requestIdentification(body = body)
    }
}
