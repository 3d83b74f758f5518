/*
 * Wraps one API reply made of status flags, a message, a code and an optional payload of type T.
 * Helpers hand the reply or the payload to a callback, and toJson rebuilds the reply as a
 * JSONObject.
 */
package com.drasavio.android.base

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import org.json.JSONObject

@Keep
@JsonClass(generateAdapter = true)
@Suppress("ControlFlowWithEmptyBody", "RemoveRedundantQualifierName")
data class BaseResponse<T>(
    val status: Boolean? = false,
    val success: Boolean? = false,
    val message: String? = "",
    val code: String? = "",
    val data: T? = null,
) {

    /**
     * The callback runs at once, with no check of status or success; getResult and the suspend
     * forms do the same with data.
     */
    fun getBody(body: (response: com.drasavio.android.base.BaseResponse<T>) -> Unit) {
        body.invoke(this)
    }

    fun getResult(result: (data: T?) -> Unit) {
        result.invoke(data)
    }

    suspend fun suspendBody(body: suspend (response: com.drasavio.android.base.BaseResponse<T>) -> Unit) {
        body.invoke(this)
    }

    suspend fun suspendResult(result: suspend (data: T?) -> Unit) {
        result.invoke(data)
    }

    /**
     * serializeData gets data even when it is null; any null field or result leaves its key out of
     * the object.
     */
    fun toJson(serializeData: (data: T?) -> JSONObject): JSONObject {
        return JSONObject().apply {
            put("status", status)
            put("success", success)
            put("message", message)
            put("code", code)
            put("data", serializeData(data))
        }
    }
}
