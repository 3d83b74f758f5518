/*
 * Publishes the conversation model by emitting it into the view model's conversationState.
 */
package app.chat2

import com.drasavio.android.model.LocalConversationsModel

suspend fun conversationSaveTask(viewModel: ChatViewModel, model: LocalConversationsModel) {
    viewModel.conversationState.emit(model)
}
