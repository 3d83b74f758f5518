/*
 * Data class with one nullable player count that defaults to zero, serialized by Moshi.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GameEndGameModel(
    val totalPlayer: Int? = 0
)
