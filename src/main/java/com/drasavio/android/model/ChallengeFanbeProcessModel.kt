/*
 * Holds one milestone step of the challenge bonus and rebuilds its org.json object.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import org.json.JSONObject

@Keep
@JsonClass(generateAdapter = true)
data class ChallengeFanbeProcessModel(
    val id: String?,
    val milestone: Long?,
    val bonus: Float?,
    val status: String?
) {

    fun toJSONObject(): JSONObject
    {
        val jo = JSONObject()
        // Each null field is written as JSONObject.NULL, so all four keys are always present.
        jo.put("id", id ?: JSONObject.NULL)
        jo.put("milestone", milestone ?: JSONObject.NULL)
        jo.put("bonus", bonus ?: JSONObject.NULL)
        jo.put("status", status ?: JSONObject.NULL)
        return jo
    }

}
