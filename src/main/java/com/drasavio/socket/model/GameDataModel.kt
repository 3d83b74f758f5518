/*
 * Game payload of id, answer, index and current round, each taking its default when absent from
 * JSON.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GameDataModel(
    val gameId: Long = 0L,
    val answer: String = "",
    val index: Int = 0,
    val currentRound: Int = 0
) {

    companion object {
        const val GOLD_HAND = "item"
    }
}
