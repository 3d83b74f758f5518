package messaging

import app.chat.model.ConnectionState
import app.chat2.DmManagerImpl
import kotlinx.coroutines.CoroutineScope
import lifecycle.ChatScope

/**
 * The DM list's handle on the app's chat connection (app.chat2.DmManagerImpl): it connects in
 * [scope], passes the connection's states to the listeners added here, and tells the chat whether
 * its list is on screen.
 */
class DMChatClient(private val manager: DmManagerImpl, private val scope: CoroutineScope) {
    private val listeners = mutableListOf<(ConnectionState) -> Unit>()

    init {
        manager.addConnectionListener { state -> listeners.toList().forEach { it(state) } }
    }

    fun connect() = manager.connect(ChatScope(scope)) {}

    fun disconnect() = manager.disconnect()

    fun addListener(listener: (ConnectionState) -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: (ConnectionState) -> Unit) {
        listeners.remove(listener)
    }

    fun setForeground(foreground: Boolean) {
        manager.isForeground = foreground
    }
}
