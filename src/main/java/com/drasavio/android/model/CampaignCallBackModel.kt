/*
 * Holds one non-null channelSlug string, mapped to JSON under the same key.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CampaignCallBackModel(
    @Json(name = "channelSlug")
    val channelSlug: String,
)
