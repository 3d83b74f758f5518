package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The "meta" object of a confetti answer check. No caller reads a named field of it, so it keeps
 * the object's keys and values as sent.
 */
@Keep
@JsonClass(generateAdapter = true)
data class GameConfettiMetaModel(
    val values: Map<String, Any?> = emptyMap(),
)
