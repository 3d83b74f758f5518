package com.drasavio.android.model

import androidx.annotation.Keep
import moshi.Json
import linkedlist.JsonClass

/**
 * The single id field may be null or absent in the JSON.
 */
@JsonClass(generateAdapter = true)
@Keep
data class WheelDailyTaskModel(
    @Json(name = "id") val id: String?
)
