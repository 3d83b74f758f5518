/*
 * Leaderboard payload whose total and data fall back to 0.0 and an empty list.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GameLeaderboardModel(val total: Double = 0.0, val data: List<GameConfettiLeaderboardItemModel> = emptyList())
