/*
 * Sends requestSumsubVerification a JSON body built from the level when invoked.
 */
package app.remote.calls

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** `requestSumsubVerification(body)` service lambda. */
class LevelSubmitLambda(private val level: String, private val service: PushTokenRepository, completion: Any? = null) {
    suspend operator fun invoke(): Any? {
        // For a level of "X", the serialized body is {"level":"X"}, sent as application/json.
        val body = JSONObject().apply {
            put("level", level)
        }.toString().toRequestBody("application/json".toMediaType())
        return service.api.requestSumsubVerification(body = body)
    }
}
