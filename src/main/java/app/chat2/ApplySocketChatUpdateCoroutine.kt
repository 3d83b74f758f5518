/*
 * Applies a socket edit to a chat message. With no loaded message, only the cached and stored text
 * change. Otherwise the message takes the update's text and formatting fields and gets a link
 * preview. It is then written to cache and database.
 */
package app.chat2

import app.cache.ChatCacheMapper
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.model.SocketChatUpdateMessageModel

suspend fun applySocketChatUpdate(
    message: LocalChatMessageModel?,
    update: SocketChatUpdateMessageModel?,
    repository: DmManagerImpl,
    conversation: LocalConversationsModel?
) {
    var workingMessage = message
    // A null message means only the text is updated, keyed by ids that become empty strings when
    // the update is null.
    if (workingMessage == null) {
        repository.messageCache.updateMessageText(
            update?.conversationId ?: "", update?.messageId ?: "", update?.text ?: ""
        )
        repository.messageDao.updateMessageText(
            update?.messageId ?: "", update?.text ?: ""
        )
        return
    }

    workingMessage.text = update?.text ?: ""
    workingMessage.inlineMenu = update?.inlineMenu
    workingMessage.parser = update?.parser
    workingMessage.htmlText = update?.htmlText
    workingMessage.markdownText = update?.markdownText

    val updatedMessage = repository.chatApi.applyLinkPreview(workingMessage)
    repository.messageCache.putMessage(updatedMessage, update?.conversationId ?: "")
    repository.messageDao.saveMessage(ChatCacheMapper.toMessageEntity(updatedMessage))

    val latest = conversation?.latestMessage
    // Only when this message is the conversation's latest is the cached latest message replaced,
    // stamped with the current time.
    if (conversation != null && latest?.id == updatedMessage.id) {
        repository.conversationCache.updateLatestMessage(
            update?.conversationId ?: "",
            updatedMessage,
            System.currentTimeMillis()
        )
    }
}
