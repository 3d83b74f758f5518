package app.chat2

import com.drasavio.android.model.ChatMessageChangeModel

/**
 * Suspends until the message id is accepted by replyTarget2.
 */
suspend fun ChatViewModel.emitMessageId(message: ChatMessageChangeModel) {
    replyTarget2.emit(message.messageId)
}
