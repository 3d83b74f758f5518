/*
 * Holds one challenge campaign, every field nullable, as mapped from snake_case JSON, and rebuilds
 * an org.json object from it, asking the nested images, links and metadata for their own JSON.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import org.json.JSONObject

@Keep
@JsonClass(generateAdapter = true)
data class ChallengeCampaignModel(
    val id: String?,
    val name: String?,
    val images: BannerModel?,
    val links: ChallengeLinksModel?,
    val description: String?,
    @Json(name = "start_at")
    val startAt: Long?,
    @Json(name = "end_at")
    val endAt: Long?,
    @Json(name = "status")
    val status: String?,
    val metadata: MetaDataCampaignModel?
) {
    fun toJSONObject(): JSONObject {
        val jo = JSONObject()
        // A null value passed to put drops the key, so null fields here are left out; status alone
        // is kept as JSON null.
        jo.put("id", id)
        jo.put("name", name)
        jo.put("images", images?.toJSONObject())
        jo.put("links", links?.toJSONObject())
        jo.put("start_at", startAt)
        jo.put("end_at", endAt)
        jo.put("status", status ?: JSONObject.NULL)
        jo.put("metadata", metadata?.toJSONObject())
        return jo
    }
}
