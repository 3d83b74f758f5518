/*
 * Publishes a conversation list to the view model, with each item's copy() going to one state.
 */
package app.chat2

import com.drasavio.android.model.LocalConversationsModel

class ConversationListLoader(
    private val viewModel: ConversationViewModel,
    private val conversations: List<LocalConversationsModel>
) {

    suspend fun load() {
        val items = conversations.map { it.copy() }
        viewModel.contactNameState.value = items

        // This state gets the list's size.
        viewModel.unreadCountState.value = conversations.size
    }
}
