package app.cache

import com.drasavio.android.model.ChatMemberInformModel
import com.drasavio.android.model.Image
import com.drasavio.android.model.LocalChatMessageReactionModel
import com.drasavio.android.model.MessageMetadata
import com.drasavio.android.model.MessageReply
import com.drasavio.android.model.ReplyMessageModel

/**
 * uniqueId is the only non-null key; id and localId may each be null, e.g. before the server
 * assigns an id.
 */
data class MessageEntity(

    val uniqueId: String,
    val id: String?,
    val localId: String?,
    val conversationId: String?,

    val text: String?,
    val parser: String?,
    val htmlText: String?,
    val markdownText: String?,

    val sender: ChatMemberInformModel?,

    val type: String?,
    val status: String?,
    val createdAt: Long?,


    val metadata: MessageMetadata?,

    val reply: MessageReply?,

    val reactions: List<LocalChatMessageReactionModel>?,

    val isEdited: Boolean?,

    val imagesUrl: List<Image>?,

    val replyToId: String?,

    val replyMessage: ReplyMessageModel?,

    val inlineMenu: String?,

    val threadId: String?
)
