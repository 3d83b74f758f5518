/*
 * Sends a fixed greeting with a /start command to the current conversation, optionally as a reply
 * to another message. It builds a local SENDING message, passes it through the local store's link
 * processing, hands that copy to onSent, then sends the text and command to the remote repository
 * and calls onResponse with the same local message.
 */
package app.chat2

import com.drasavio.android.data.remote.body.ChatMessageBody
import com.drasavio.android.model.ChatMemberInformModel
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.MessageReply
import java.util.UUID
import app.prefs.SharedPrefsStore
import app.chat.model.MessageType
import app.base.BaseViewModel
import utils.TimeUtils2
import app.remote.calls.sendMessage

internal class SendWelcomeCoroutine(
    private val  uuid: UUID,
    private val  chatViewModel: ChatViewModel2,
    private val model: LocalChatMessageModel?,
    private val onSent: (LocalChatMessageModel) -> Unit,
    private val onResponse : (LocalChatMessageModel) -> Unit

) {
    private val messageId = uuid.toString()
    private val text = "👋👋👋"
    private val command = "/start"

    suspend operator fun invoke(){
        val conversationId = chatViewModel.conversationId

        val user = ChatMemberInformModel(slug =SharedPrefsStore.getChannelSlug())

        val now = TimeUtils2.currentTime()

        // replyName falls back to the display name when the sender or its name is missing or
        // empty; replyContent is the text, or the localized photo label for an empty image
        // message, else empty; imageReply is set only for images, preferring the first local media
        // URI and then the first image URL.
        val reply = if (model != null) {
            MessageReply(
               replyId = model.id ?: "",
                replyName = model.sender?.name?.ifEmpty { SharedPrefsStore.getDisplayName() }
                    ?: SharedPrefsStore.getDisplayName(),
                replyContent = (model.text ?: "").ifEmpty {
                    if (MessageType.fromType(model.type) == MessageType.IMAGE) BaseViewModel.getLocalizedString(R.string.photo) else null
                } ?: "",
                imageReply = if(MessageType.fromType(model.type) == MessageType.IMAGE) (model.imagesMediaFiles?.getOrNull(0)?.uri?.toString() ?: "").ifEmpty { model.imagesUrl?.get(0)?.url } else null

                )

        } else {
            null
        }

        val localChatMessageModel =  LocalChatMessageModel(
            id = messageId,
            conversationId = conversationId,
            text = text,
            sender = user,
            type = "TEXT_ONLY",
            status = "SENDING",
            createdAt = now,
            reply = reply


            )

        // The message goes through the link processor as SENDING before the network call, and onSent
        // sees the processed copy.
        val message = chatViewModel.localStore.processLinks(localChatMessageModel)

        onSent(message)


        // The server receives the "/start" command as cmd alongside the emoji text.
        val msgBody = ChatMessageBody(text = text, cmd = command)

        // onResponse receives the local message built above, not a value from the server.
        chatViewModel.remoteRepository.sendMessage(chatViewModel.conversationId,msgBody).suspendResult {
            onResponse(message)
        }



    }

}
