package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Timestamps are nullable Longs, so an absent or null key is kept as null instead of zero.
 */
@Keep
@JsonClass(generateAdapter = true)
data class SmartNotificationModel(
    @Json(name = "created_at")
    val createdAt: Long?,
    @Json(name = "updated_at")
    val updatedAt: Long?,
    @Json(name = "user_id")
    val userId: String?,
    val enable: Boolean?,
)
