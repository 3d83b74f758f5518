/*
 * Holds one mini-game message decoded from JSON, with every field nullable, time_ms mapped to
 * timeMs, and CMD_ANIMATION naming one known cmd value.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MiniGameResultModel(
    val type: String?,
    val cmd: String?,
    @Json(name = "time_ms")
    val timeMs: Long?,
    val data: MiniGameDataResultModel?,
    val id: String?
) {
    companion object {
        const val CMD_ANIMATION = "animation"
    }
}
