/*
 * Sends a reply for the chat carrying the message id, or an empty id when null.
 */
package app.chat2

import com.drasavio.android.model.LocalChatMessageModel

suspend fun chatReadSync(viewModel: ChatViewModel, message: LocalChatMessageModel) {
    viewModel.chatRepository.sendReply(viewModel.chatId, message.id ?: "")
}
