/*
 * Sends a chat message, optionally as a reply, from a coroutine. When a replied message is given,
 * it first builds a MessageReply summary of it. It then passes the summary, the chat, conversation
 * and parent ids, and the three callbacks to DmManagerImpl.sendMessage. Finally it clears
 * isSending and sets the compose mode to "NONE". Nothing here suspends, so one invokeSuspend call
 * does all the work and label stays 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.chat2

import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.MessageReply

import extensions.CommonExtensions
import app.chat.model.MessageType
import names.SenderNames
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * onReply, onSuccess and onError are passed to sendMessage unchanged.
 */
internal class SendReplyContinuation(val fragment: ChatViewModel, val chatId: String, val parentId: String, val message: LocalChatMessageModel?, val onReply: Function1<Any?, Unit>, val onSuccess: Function1<Any?, Unit>, val onError: Function1<Any?, Unit>,
                            completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SendReplyContinuation(fragment, chatId, parentId, message, onReply, onSuccess, onError, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val repo = fragment.dmManager
        val conversationId = fragment.conversationId

        val replied = message
        // A null message sends no reply data.
        val reply = if (replied == null) null else {
            val id = replied.id ?: ""
            var name = replied.sender?.name ?: ""
            // A missing or empty sender name becomes SenderNames.fallbackName().
            if (name.isEmpty()) {
                name = SenderNames.fallbackName()
            }
            var text: String? = replied.text
            if (text == null) text = ""
            if (text.isEmpty()) {
                // A null or empty text becomes a fixed string for image messages and an empty
                // string otherwise. For example, an image with null text gets the fixed string,
                // while a text message with "" stays "".
                text = if (MessageType.fromType(replied.type) == MessageType.IMAGE) {
                    CommonExtensions.getString(2132020605)
                } else null
            }
            if (text == null) text = ""
            var thumbnailUrl: String?
            if (MessageType.fromType(replied.type) == MessageType.IMAGE) {
                // The first local media URI is tried first, and an empty string is used when there
                // is none.
                thumbnailUrl = replied.imagesMediaFiles?.getOrNull(0)?.uri?.toString() ?: ""
                if (thumbnailUrl.isEmpty()) {
                    // When no local URI was found, the first remote URL is used, and it may be
                    // null.
                    thumbnailUrl = replied.imagesUrl?.get(0)?.url
                }
            } else {
                // Non-image replies carry no thumbnail.
                thumbnailUrl = null
            }
            MessageReply(id, name, text, thumbnailUrl)
        }
        val requestHandler = CommonExtensions.createRequestHandler(fragment, false, null, null, 63)
        val requestTag = fragment.requestTag

        (repo as DmManagerImpl).sendMessage(chatId, conversationId, parentId, reply, onReply, onSuccess, onError, requestHandler, requestTag)
        // These lines run as soon as sendMessage returns, whether or not its callbacks have fired
        // yet.
        fragment.isSending = false
        fragment.setComposeMode("NONE")
        return Unit
    }

    /**
     * Each invoke builds a fresh instance with label 0 and runs it at once.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as SendReplyContinuation).invokeSuspend(Result.success(Unit))
    }
}
