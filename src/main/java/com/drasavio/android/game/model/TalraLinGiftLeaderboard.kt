/*
 * Describes one leaderboard entry as Moshi reads it from JSON; @Json maps the snake_case keys, and
 * every property is nullable, so an absent key becomes null.
 */
package com.drasavio.android.game.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.drasavio.android.model.VerifiedTickBadge

@Keep
@JsonClass(generateAdapter = true)
data class TalraLinGiftLeaderboard(
    val index: Int?,
    val id: String?,
    val name: String?,
    val avatar: String?,
    val score: Long?,
    @Json(name = "is_member") val isMember: Boolean?,
    @Json(name = "game_badge") val gameBadge: CallGiftGameBadge?,
    @Json(name = "verified_tick_badge") val verifiedTickBadge: VerifiedTickBadge?
)
