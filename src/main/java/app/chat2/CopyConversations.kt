/*
 * Copies each conversation model with copy() and emits the new list to contactNameState.
 */
package app.chat2

import com.drasavio.android.model.LocalConversationsModel

private suspend fun ConversationViewModel.copyConversations(conversation: List<LocalConversationsModel>) =
    contactNameState.emit(
        conversation.map { it.copy() }
    )
