/*
 * Turns a response into JSON with a success flag and a msg, ok or the response message, and passes
 * it to the callback.
 */
package app.minigame2

import com.drasavio.android.base.BaseResponse
import org.json.JSONObject

class ResponseToJsonCallback(private val callback: (JSONObject) -> Unit) {
    suspend operator fun invoke(response: BaseResponse<*>) {
        val success = response.success == true
        val result = JSONObject().apply {
            put("response", success)
            put("msg", if (success) "ok" else response.message)
        }
        callback(result)
    }
}
