package app.chat2

import com.drasavio.android.model.LocalChatMessageModel

class MarkFirstMessageRead(
    private val chatViewModel: ChatViewModel,
    private val chatItems: List<LocalChatMessageModel>
) {
    // === History Loader Helpers ===

    suspend fun execute() {
        // The first item is taken as the latest message, so the list must be newest first.
        val lastMessage = chatItems.firstOrNull()

        if (lastMessage != null) {
            // Only messages from the other side are marked as read on the server
            if (!lastMessage.isMyMessage()) {
                chatViewModel.chatRepository.sendReply(
                    chatViewModel.chatId,
                    lastMessage.id ?: ""
                )
            }

            // The unread count is cleared even when the latest message is our own. An empty list
            // does nothing.
            chatViewModel.currentChannelCache.clearUnreadCount(chatViewModel.chatId)
        }
    }

}
