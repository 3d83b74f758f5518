/*
 * Maps the title, subtitle and register_info keys. When built without them, title defaults to an
 * empty string and the other two default to null.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CampaignDetailModel(
    @Json(name = "title")
    val title: String? = "",
    @Json(name = "subtitle")
    val subtitle: String? = null,
    @Json(name = "register_info")
    val registerInfo: CampaignRegisterInfo? = null,
)
