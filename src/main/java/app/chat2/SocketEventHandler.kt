package app.chat2

import app.socket.SocketEventListener
import lifecycle.ChatScope

/**
 * Hears the direct-message socket's connection events for [manager]: a connect or reconnect marks
 * the manager connected and runs [onConnected]; a disconnect or a connect error marks it
 * disconnected.
 */
class SocketEventHandler(
    private val manager: DmManagerImpl,
    private val chatScope: ChatScope,
    private val endpoint: String,
    private val userAgent: String,
    private val onConnected: () -> Unit,
) : SocketEventListener {

    override fun onConnect() {
        manager.connected = true
        onConnected()
    }

    override fun onReconnect() {
        manager.connected = true
        onConnected()
    }

    override fun onDisconnect() {
        manager.connected = false
    }

    // The base socket client hands connect errors here.
    override fun onEvent(args: Array<Any?>) {
        manager.connected = false
    }

    override fun onError(exc: Exception) {
        exc.printStackTrace()
    }
}
