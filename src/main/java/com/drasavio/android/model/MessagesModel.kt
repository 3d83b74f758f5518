/*
 * Holds one chat message with its sender, optional text, image and audio content, reply, reactions
 * and two mutable display flags; each status getter tests status against a single value.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import chat.MessageStatus
import app.model.MessageType
import com.squareup.moshi.JsonClass
import app.prefs.SharedPrefsStore

@JsonClass(generateAdapter = true)
@Keep
data class MessagesModel(
    val id: String,
    val conversationId: String,
    val sender: ChatMemberInformModel,
    val text: String? = null,
    val imageUrls: List<String>? = null,
    val audioUrl: String? = null,
    val type: MessageType,
    val status: MessageStatus,
    val createdAt: Long,
    val metadata: MessageMetadata? = null,
    val reply: MessageReply? = null,
    val reactions: List<MessageReaction>? = emptyList(),
    var isLatestOfPartner: Boolean = false,
    var isShowAvatar: Boolean = false
) {
    /**
     * Reads the stored channel slug on every access, so the result follows later changes to that
     * preference.
     */
    val isMyMessage: Boolean
        get() = sender.slug == SharedPrefsStore.instance.getChannelSlug()

    val isStatusSent: Boolean
        get() = status == MessageStatus.SENT

    val isStatusError: Boolean
        get() = status == MessageStatus.ERROR

    val isStatusSeen: Boolean
        get() = status == MessageStatus.SEEN

    val isStatusSending: Boolean
        get() = status == MessageStatus.SENDING
}
