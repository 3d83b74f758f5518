/*
 * Holds a prize and a game alias decoded from JSON, and can convert itself into an org.json
 * JSONObject.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.drasavio.commoncomponents.utils.MoshiHelper
import org.json.JSONObject

@JsonClass(generateAdapter = true)
@Keep
data class MetaDataCampaignModel(
    val prize: String?,
    @Json(name = "game_alias") val gameAlias: String?
) {
    /**
     * Serializes through MoshiHelper.toJson and parses the resulting string. Any exception prints
     * its stack trace and yields an empty JSONObject instead of propagating.
     */
    fun toJSONObject(): JSONObject {
        return try {
            val jsonString = MoshiHelper.toJson(this)
            val jsonObj = JSONObject(jsonString)
            jsonObj
        } catch (e: Exception) {
            e.printStackTrace()
            JSONObject()
        }
    }
}
