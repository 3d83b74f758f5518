/*
 * Turns an error or result value into the argument that a caller-supplied callback expects, and an
 * integer type fixed at construction picks the branch. Most branches cast the input to Throwable
 * and reduce it to null, its message, false, or a JSON object with success set to false. Type 3
 * passes a token model through. Types 7 and 12 handle an HTTP 422 by parsing the error body into a
 * PostErrorModel and returning a PostModel whose channel is marked as an error.
 */
package app.webview

import android.util.Log
import com.drasavio.android.model.DeveloperAppTokenModel
import com.drasavio.android.model.PostErrorModel
import com.drasavio.android.model.PostModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import org.json.JSONObject
import retrofit2.HttpException

class ErrorCallback(private val type:Int, private val callback: (Any?)->Unit ): (Any?)->Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // Every branch except 3 expects a Throwable; the cast throws ClassCastException
                // for any other value.
                val it = p1 as Throwable
                callback(null)
            }
            3 -> {
                // The token may be null and is passed on unchanged.
                val token = p1 as DeveloperAppTokenModel?
                callback(token)
            }
            4 -> {
                val it = p1 as Throwable
                callback(it.message)
            }
            5 -> {
                val it = p1 as Throwable
                callback(it.message)
            }
            7 -> {
                val it = p1 as Throwable
                var post:PostModel? = null
                // Only an HttpException with code 422 reaches the callback here; any other error
                // leads to no call at all.
                if (it is HttpException) {
                    if (it.code() == 422) {
                        // A response body can be read only once, so its text is kept in
                        // responseBody for the parse.
                        val responseBody = it.response()?.errorBody()?.string()
                        var jsonConfig:PostErrorModel? = null
                        if (!responseBody.isNullOrEmpty()) {
                            try {
                                jsonConfig =
                                    MoshiHelper.moshiHelper.adapter(PostErrorModel::class.java)
                                        .fromJson(responseBody)
                            } catch (e: Exception) {
                                Log.e("MoshiHelper", "toObject: ${e.localizedMessage}")
                            }
                        }
                        // If parsing failed or the body was empty, channel is null but the
                        // callback still gets a PostModel.
                        post = PostModel(channel = jsonConfig?.data?.copy(
                            isError = true)
                        )
                        callback(post)
                    }
                }
            }
            8 -> {
                val it = p1 as Throwable
                callback(JSONObject().apply {
                                             put("success", false)
                })
            }
            12 -> {
                val it = p1 as Throwable
                var post:PostModel? = null
                if (it is HttpException) {
                    if (it.code() == 422) {
                        val responseBody = it.response()?.errorBody()?.string()
                        var jsonConfig:PostErrorModel? = null
                        if (!responseBody.isNullOrEmpty()) {
                            try {
                                jsonConfig =
                                    MoshiHelper.moshiHelper.adapter(PostErrorModel::class.java)
                                        .fromJson(responseBody)
                            } catch (e: Exception) {
                                Log.e("MoshiHelper", "toObject: ${e.localizedMessage}")
                            }
                        }
                        post = PostModel(channel = jsonConfig?.data?.
                            copy(
                            isError = true)
                        )
                        callback(post)
                    }
                }
            }
            else -> {
                // Any type not listed above, such as 1 or 2, reports plain false.
                val it = p1 as Throwable
                callback(false)
            }
        }
    }
}
