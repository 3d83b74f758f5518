/*
 * Holds a contest's id, channel, title, state text and minimum support, mapping channel_id and
 * minimum_support from snake_case JSON.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ContestModel(
    val id : String?,
    @Json(name = "channel_id")
    val channelId : String?,
    val title : String?,
    val state : String?,
    @Json(name = "minimum_support")
    val minimumSupport : Long?,
)
