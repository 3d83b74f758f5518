/*
 * Replaces a changed message. It deletes the stored row for the event's message id and makes the
 * incoming message the cached conversation's latest. It then saves it with the current user's id
 * and that conversation's new-message count.
 */
package app.chat2

import com.drasavio.android.model.ChatMessageChangeModel
import com.drasavio.android.model.LocalChatMessageModel
import app.prefs.SharedPrefsStore

suspend fun saveIncomingMessage(
    repository: DmManagerImpl,
    event: ChatMessageChangeModel?,
    conversationId: String,
    incomingMessage: LocalChatMessageModel?
) {
    repository.messageDao.deleteMessage(event?.messageId ?: "")
    val conversation = repository.conversationCache.updateLatestMessage(
        conversationId,
        incomingMessage,
        System.currentTimeMillis()
    )
    // createdAt falls back to the current time and the count to 0 when absent.
    repository.conversationDao.saveMessage(
        conversationId,
        SharedPrefsStore.userUid.toString(),
        incomingMessage?.createdAt ?: System.currentTimeMillis(),
        conversation?.newMessageCount ?: 0,
        incomingMessage
    )
}
