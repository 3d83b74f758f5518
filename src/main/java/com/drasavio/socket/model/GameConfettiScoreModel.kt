/*
 * Carries one player's score for a game round, and is Parcelable so it can be passed in a Bundle
 * or Intent.
 */
package com.drasavio.socket.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class GameConfettiScoreModel(
    val roundId: Int = 0,
    val gameId: Long = 0L,
    val roundScore: Long? = 0L,
    val score: Long? = 0L,
    val established: Long? = 0L,
) : Parcelable {

    /**
     * A null score yields the text "null", not an empty string.
     */
    fun scoreString(): String {
        return "$score"
    }
}
