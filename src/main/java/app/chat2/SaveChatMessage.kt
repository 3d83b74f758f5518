/*
 * Emits the given chat message to pinnedMessageState, suspending until the emission completes.
 */
package app.chat2

import com.drasavio.android.model.LocalChatMessageModel

private suspend fun ChatViewModel.saveChatMessage(message: LocalChatMessageModel) =
     pinnedMessageState.emit(message)
