/*
 * Immutable payload holding a game id, a round id, its correct answer and optional answer
 * statistics, with every field defaulted.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GameConfettiCorrectAnswerModel(
    val gameId: Int = 0,
    val roundId: Int = 0,
    val correctAnswer: String = "",
    val answersStats: Map<*, *>? = null
)
