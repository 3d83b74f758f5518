/*
 * Emits a list of each conversation's copy() result to the view model's draftState.
 */
package app.chat2

import com.drasavio.android.model.LocalConversationsModel

suspend fun copyConversations(viewModel: ConversationViewModel, conversations: List<LocalConversationsModel>) {
    viewModel.draftState.emit(conversations.map { it.copy() })
}
