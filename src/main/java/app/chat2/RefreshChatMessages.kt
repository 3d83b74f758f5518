/*
 * Publishes the messages to loadingStateFlow first, then launches updateLastMessage; any failure
 * there goes to onRefreshError.
 */
package app.chat2

import com.drasavio.android.model.LocalChatMessageModel
import kotlinx.coroutines.launch

private suspend fun ChatViewModel2.refreshChatMessages(messages: List<LocalChatMessageModel>?) {
    loadingStateFlow.emit(messages)

    safeScope(false, onError = {
        onRefreshError()
    }).launch {
        updateLastMessage(messages)
    }
}
