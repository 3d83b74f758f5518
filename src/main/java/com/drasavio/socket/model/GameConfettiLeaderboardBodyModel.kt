/*
 * Leaderboard response with an optional message, success flag and pagination, all defaulted, plus
 * a required list of leaderboard items.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GameConfettiLeaderboardBodyModel(
    val message: String? = null,
    val success: Boolean? = false,
    val pagination: GameConfettiPaginationModel? = null,
    val data: List<GameConfettiLeaderboardItemModel>
)
