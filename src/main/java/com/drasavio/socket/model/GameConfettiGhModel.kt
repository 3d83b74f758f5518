/*
 * Record of id, price, gameId and roundId, all nullable and none defaulted.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GameConfettiGhModel(
    val id: String?,
    val price: Long?,
    val gameId: String?,
    val roundId: Int?,
)
