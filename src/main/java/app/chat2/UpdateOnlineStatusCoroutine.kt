/*
 * Applies a conversation to the chat view model: it selects the conversation, sets isOnline from
 * its online status and records its id. Only for data not taken from the cache does it also
 * register listeners and attach the message listener.
 */
package app.chat2

import com.drasavio.android.model.LocalConversationsModel
import app.model.OnlineStatus.Offline
import app.model.OfflineText
import app.model.OnlineStatus.Online

suspend fun updateOnlineStatus(
    chatScreen: ChatViewModel2,
    updatedChat: LocalConversationsModel,
    fromCache: Boolean
) {
    chatScreen.selectedModel.value = updatedChat
    // Online maps to true; OfflineText and Offline both map to false.
    when (updatedChat.getOnlineStatus()) {
        is Online -> chatScreen.isOnline.value = true

        is OfflineText -> chatScreen.isOnline.value = false
        is Offline -> chatScreen.isOnline.value = false
    }
    // A null id is stored as an empty string.
    chatScreen.conversationId = updatedChat.id ?: ""
    if (!fromCache) {
        chatScreen.registerListeners()
        chatScreen.attachMessageListener()
    }
}
