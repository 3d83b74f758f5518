package app.chat2

import com.drasavio.android.model.ChatMessageChangeModel

/**
 * Suspends until the message id is accepted by replyMessageState.
 */
suspend fun ChatViewModel.emitMessageId(message: ChatMessageChangeModel) {
    replyMessageState.emit(message.messageId)
}
