/*
 * Holds one nullable detail string, which toJSONObject exports under the key "detail"; a null
 * detail leaves the object empty.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonClass
import androidx.annotation.Keep
import org.json.JSONObject

@Keep
@JsonClass(generateAdapter = true)
data class ChallengeLinksModel(
    val detail: String?
) {
    fun toJSONObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("detail", detail)
        return jsonObject
    }
}
