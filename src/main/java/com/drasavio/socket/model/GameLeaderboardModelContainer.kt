/*
 * Wraps a leaderboard that must always be supplied, having no default.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GameLeaderboardModelContainer(val leaderboard: GameLeaderboardModel)
