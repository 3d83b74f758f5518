/*
 * Describes a change to a chat message, with every property nullable and none given a default
 * value.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class ChatMessageChangeModel(

    @Json(name = "message_id")
    val messageId: String?,

    @Json(name = "conversation_id")
    val conversationId: String?,

    @Json(name = "created_at")
    val createdAt: Long?,
)
