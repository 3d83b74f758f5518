/*
 * Holds one cached chat message as an immutable value; uniqueId is the only non-null property, and
 * the server id, localId, text in its several forms, reply data, reactions and images may each be
 * absent.
 */
package app.cache

import com.drasavio.android.model.ChatMemberInformModel
import com.drasavio.android.model.Image
import com.drasavio.android.model.LocalChatMessageReactionModel
import com.drasavio.android.model.MessageMetadata
import com.drasavio.android.model.MessageReply
import com.drasavio.android.model.ReplyMessageModel

data class MessageEntity(

    @JvmField val uniqueId: String,
    @JvmField val id: String?,
    @JvmField val localId: String?,
    @JvmField val conversationId: String?,

    @JvmField val text: String?,
    @JvmField val parser: String?,
    @JvmField val htmlText: String?,
    @JvmField val markdownText: String?,

    @JvmField val sender: ChatMemberInformModel?,

    @JvmField val type: String?,
    @JvmField val status: String?,
    @JvmField val createdAt: Long?,


    @JvmField val metadata: MessageMetadata?,

    @JvmField val reply: MessageReply?,

    @JvmField val reactions: List<LocalChatMessageReactionModel>?,

    @JvmField val isEdited: Boolean?,

    @JvmField val imagesUrl: List<Image>?,

    @JvmField val replyToId: String?,

    @JvmField val replyMessage: ReplyMessageModel?,

    @JvmField val inlineMenu: String?,

    @JvmField val threadId: String?
)
