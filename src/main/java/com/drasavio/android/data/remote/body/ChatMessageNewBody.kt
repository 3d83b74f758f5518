/*
 * Describes the JSON body for sending a new chat message. The message type defaults to TEXT and
 * the parser to PLAIN, and only inputText has no default, so it must be supplied.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ChatMessageNewBody(
    @Json(name = "msg_type") val msgType: String = TYPE_TEXT,
    @Json(name = "conversation_id") val conversationId: String? = null,
    @Json(name = "input_text") val inputText: String,
    @Json(name = "parser") val parser: String = "PLAIN",
    @Json(name = "reply_to_id") val replyToId: String? = null,
    @Json(name = "number_of_media") val numberOfMedia: Int? = null,
    @Json(name = "thread_id") val threadId: String? = null,
    @Json(name = "client_temp_id") val clientTempId: String? = null,
) {
    /**
     * These three values are the constants for msgType, and a new message is TEXT unless another
     * type is passed.
     */
    companion object {
        const val TYPE_TEXT = "TEXT"
        const val TYPE_IMAGE = "IMAGE"
        const val TYPE_AUDIO = "AUDIO"
    }
}
