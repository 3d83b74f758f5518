/*
 * Carries a gift-sum change; amount and userAvatar are non-null, so their JSON keys must be
 * present and non-null, while other fields may be absent.
 */
package com.drasavio.android.game.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TalraLinGiftSumChangeModel(
    @Json(name = "game_id") val gameId: String?,
    val amount: Long,
    @Json(name = "user_name") val userName: String?,
    @Json(name = "user_avatar") val userAvatar: String,
    @Json(name = "user_id") val userId: String?,
    val sum: Long?,
    val goal: Long?
)
