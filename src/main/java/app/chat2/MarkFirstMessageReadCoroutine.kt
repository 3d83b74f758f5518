/*
 * For a non-empty list, sends a reply for the first message unless it is the user's own. It then
 * clears the chat's unread count.
 */
package app.chat2

import com.drasavio.android.model.LocalChatMessageModel

suspend fun markFirstMessageRead(messages: List<LocalChatMessageModel>, viewModel: ChatViewModel) {
    val first = messages.firstOrNull()
    if (first != null) {
        if (!first.isMyMessage()) {
            viewModel.chatRepository.sendReply(viewModel.chatId, first.id ?: "")
        }
        viewModel.currentChannelCache.clearUnreadCount(viewModel.chatId)
    }
}
