/*
 * For a non-empty list, sends a reply with the first message's id unless the user sent it. It then
 * clears the conversation's cached unread count.
 */
package app.chat2

import com.drasavio.android.model.LocalChatMessageModel

suspend fun markFirstMessageReadAlt(messages: List<LocalChatMessageModel>, viewModel: ChatViewModel2) {
    val first = messages.firstOrNull()
    if (first != null) {
        if (!first.isMyMessage()) {
            viewModel.remoteRepository.sendReply(viewModel.conversationId, first.id ?: "")
        }
        viewModel.conversationCache.clearUnreadCount(viewModel.conversationId)
    }
}
