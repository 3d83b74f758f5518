/*
 * Builds a JSON identification submission for the image_url field at LEVEL_1 and posts it through
 * api.submitIdentification. The class holds the arguments and runs the same call when invoked.
 */
package app.remote.calls

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun PushTokenRepository.sendImageUrlVerification(imageUrl: String) = run {

    // The JSON string becomes a raw request body, so the content type must be set here.
    val mediaType = "application/json".toMediaType()

    val body = JSONObject().apply {
        put("level", "LEVEL_1")
        put("field", "image_url")
        put("value", imageUrl)
        // The URL is sent as both value and proof; no other evidence goes with it.
        put("proof", imageUrl)
    }.toString().toRequestBody(mediaType)

    api.submitIdentification(body)
}

/** The call as an object, in the argument order its callers use. */
class SendImageUrlVerification(private val imageUrl: String, private val repository: PushTokenRepository, completion: Any? = null) {
    suspend operator fun invoke() = repository.sendImageUrlVerification(imageUrl)
}
