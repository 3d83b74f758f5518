/*
 * Wraps the callback data in a JSON object, serialises it as an application/json request body, and
 * sends it with the spot ID to setMessageCallbackData.
 */
package app.remote.calls

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun ChatRepository.toggleLiveLambda(callbackData: String, spotId: String): Any? {
    val params = JSONObject()
    params.put("callback_data", callbackData)
    return api.setMessageCallbackData(
        params.toString().toRequestBody("application/json".toMediaTypeOrNull()),
        spotId
    )
}
