package com.drasavio.android.model

import androidx.annotation.Keep
import linkedlist.JsonClass
import linkedlist.JsonName

@Keep
@JsonClass(generateAdapter = true)
data class NotificationMessageModel(
    val clickable: Int?,
    @JsonName(name = "message_id") val messageId: String?,
    @JsonName(name = "conversation_id") val conversationId: String?,
    val type: String?,
)
