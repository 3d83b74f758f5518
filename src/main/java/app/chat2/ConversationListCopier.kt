/*
 * Emits a new ArrayList of each conversation's copy() to contactNameState, so the emitted list is
 * separate from data.
 */
package app.chat2

import com.drasavio.android.model.LocalConversationsModel

suspend fun ConversationViewModel.copyConversationList(data: List<LocalConversationsModel>) {
    contactNameState.emit(ArrayList(data.map { it.copy() }))
}
