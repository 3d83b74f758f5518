/*
 * Holds a challenge's bonus state and its process steps, and rebuilds an org.json object that
 * keeps each scalar key even when null.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import org.json.JSONArray
import org.json.JSONObject

@Keep
@JsonClass(generateAdapter = true)
data class ChallengeFanbaeModel(
    val status: String?,
    @Json(name = "bonus_rate")
    val bonusRate: String?,
    @Json(name = "new_follower_count")
    val newFollowerCount: String?,
    val process: List<ChallengeFanbeProcessModel>?
) {

    fun toJSONObject(): JSONObject
    {
        val jo = JSONObject()
        jo.put("status", status ?: JSONObject.NULL)
        jo.put("bonus_rate", bonusRate ?: JSONObject.NULL)
        jo.put("new_follower_count", newFollowerCount ?: JSONObject.NULL)

        // The process key is always written: a null or empty list gives an empty array, otherwise
        // each step's own JSON in list order.
        val array = JSONArray()
        process?.forEach { process ->
            array.put(process.toJSONObject())
        }
        jo.put("process", array)

        return jo
    }

}
