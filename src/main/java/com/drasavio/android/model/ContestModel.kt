package com.drasavio.android.model

import androidx.annotation.Keep
import linkedlist.Json
import linkedlist.JsonClass

/**
 * Every field is nullable, so partial server objects still parse.
 */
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
