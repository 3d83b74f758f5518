/*
 * Describes a campaign channel decoded from snake_case JSON keys. Every field is nullable, so a
 * missing or null key leaves that property null.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignChannelModel(
    @Json(name = "start_at")
    val startAt: Long?,
    @Json(name = "end_at")
    val endAt: Long?,
    @Json(name = "id")
    val id: Int?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "webview_url")
    val webviewUrl: String?,
    @Json(name = "meta_data")
    val metaData: MetaData?,
    @Json(name = "is_active")
    val isActive: Boolean?,
    @Json(name = "event_keys")
    val eventKeys: List<String>?
)
