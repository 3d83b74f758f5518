package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * All four fields are nullable, so a missing key or a JSON null becomes null instead of failing.
 */
@JsonClass(generateAdapter = true)
@Keep
data class GameSounds(
    val wav: String?,
    val mp3: String?,
    val length: Int?,
    val unit: String?
) {
    /** Lấy URL audio ưu tiên: WAV > MP3 */
    fun audioUrl(): String? = wav ?: mp3
}
