/*
 * Removes the message locally from the view model's conversation; a null id becomes an empty
 * string, and the callback does nothing.
 */
package app.chat2

import com.drasavio.android.model.LocalChatMessageModel

suspend fun messageDeleteTask(viewModel: ChatViewModel2, message: LocalChatMessageModel) {
    viewModel.chatDataSource.removeLocalMessage(viewModel.conversationId, message.id ?: "") {}
}
