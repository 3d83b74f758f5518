/*
 * Makes the given conversation the selected one, emits whether its status is online, and stores
 * its id. Unless silent, it then registers listeners and attaches the message listener, after the
 * id is set.
 */
package app.chat2

import app.model.OfflineText
import app.model.OnlineStatus.Offline as SingletonOne
import app.model.OnlineStatus.Online as SingletonTwo
import com.drasavio.android.model.LocalConversationsModel

class OnlineStatusJob(
    private val vm: ChatViewModel2,
    private val data: LocalConversationsModel,
    private val silent: Boolean,
) {
    suspend fun run() {
        vm.selectedModel.emit(data)
        when (data.getOnlineStatus()) {
            is SingletonTwo -> vm.isOnline.emit(true)
            is OfflineText -> vm.isOnline.emit(false)
            is SingletonOne -> vm.isOnline.emit(false)
        }
        // A conversation without an id is stored as an empty string.
        vm.conversationId = data.id ?: ""
        if (!silent) {
            vm.registerListeners()
            vm.attachMessageListener()
        }
    }
}
