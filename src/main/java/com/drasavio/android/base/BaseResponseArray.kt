/*
 * Uses the same reply shape as BaseResponse but with a list payload, and its toJson returns JSON
 * text rather than an object.
 */
package com.drasavio.android.base

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import org.json.JSONObject

@Keep
@JsonClass(generateAdapter = true)
data class BaseResponseArray<T>(
    val status: Boolean? = false,
    val success: Boolean? = false,
    val message: String? = "",
    val code: String? = "",
    val data: List<T>? = null,
) {
    fun getResult(result: (data: List<T>?) -> Unit) {
        result.invoke(data)
    }

    suspend fun suspendResult(result: suspend (data: List<T>?) -> Unit) {
        result.invoke(data)
    }

    /**
     * serializeData may return any value that org.json accepts, such as a JSONArray; a null
     * result, like any null field, leaves that key out.
     */
    fun toJson(serializeData: (data: List<T>?) -> Any?): String {
        return JSONObject().apply {
            put("status", status)
            put("success", success)
            put("message", message)
            put("code", code)
            put("data", serializeData(data))
        }.toString()
    }
}
