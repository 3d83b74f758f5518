/*
 * Emits the merged message list to messagesState, suspending until collectors accept it.
 */
package app.chat2

import com.drasavio.android.model.LocalChatMessageModel

suspend fun ChatViewModel.emitConversationItems(merged: List<LocalChatMessageModel>) {
    messagesState.emit(merged)
}
