/*
 * Holds one wheel-of-fortune history entry as Moshi reads it; every property is nullable, so
 * absent or null keys become null.
 */
package com.drasavio.android.game.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unannotated properties, createdAt included, use their Kotlin names as JSON keys.
 */
@Keep
@JsonClass(generateAdapter = true)
data class GameWheelOfFortuneCreateHistoryModel(
    val id: String?,
    val amount: Int?,
    val result: String?,
    @Json(name = "channel_id") val channelId: String?,
    @Json(name = "user_name") val userName: String?,
    @Json(name = "user_avatar") val userAvatar: String?,
    @Json(name = "user_id") val userId: String?,
    val createdAt: Long?,
    val remain: Int?
)
