/*
 * Reply data: replyId and replyName are required, while replyContent and imageReply may be null.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class MessageReply(
    val replyId: String,
    val replyName: String,
    val replyContent: String?,
    val imageReply: String?
)
