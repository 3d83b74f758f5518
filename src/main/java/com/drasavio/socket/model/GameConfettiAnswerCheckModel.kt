/*
 * Holds an answer-check reply: a message, an error code defaulting to 0, and meta, which has no
 * default and is non-null.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GameConfettiAnswerCheckModel(
        val msg: String? = "",
        val errorCode: Int = 0,
        val meta: GameConfettiMetaModel
)
