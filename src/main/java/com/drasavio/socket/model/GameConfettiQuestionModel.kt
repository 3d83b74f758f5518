/*
 * Holds one quiz round decoded from JSON, with defaults for fields the JSON leaves out and helpers
 * that give display text.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GameConfettiQuestionModel(
    val totalRound: Int = 0,
    val currentRound: Int = 0,
    val question: String = "",
    val answer: List<String> = emptyList(),
    val endTime: Long = 0L,
    val leaderboard: GameLeaderboardModel = GameLeaderboardModel(),
    var priceGoldenHandItem: Long = 0L,
    var ghId: String = "",
    val endTimeSecond: Long = 0L,
) {
    /**
     * Each ansX reads one fixed slot of answer; with only two answers, ansC and ansD give an empty
     * string.
     */
    fun ansA(): String {
        return answer.getOrNull(0) ?: ""
    }

    fun ansB(): String {
        return answer.getOrNull(1) ?: ""
    }

    fun ansC(): String {
        return answer.getOrNull(2) ?: ""
    }

    fun ansD(): String {
        return answer.getOrNull(3) ?: ""
    }

    fun priceGoldenHandItemString(): String {
        return "$priceGoldenHandItem"
    }
}
