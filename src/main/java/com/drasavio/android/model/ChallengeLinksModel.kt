package com.drasavio.android.model

import U7.t_2
import androidx.annotation.Keep
import org.json.JSONObject

@Keep
@t_2(generateAdapter = true)
data class ChallengeLinksModel(
    val detail: String?
) {
    fun toJSONObject(): JSONObject {
        val jsonObject = JSONObject()
        // A null detail is passed to put, which removes the key rather than storing a value.
        jsonObject.put("detail", detail)
        return jsonObject
    }
}
