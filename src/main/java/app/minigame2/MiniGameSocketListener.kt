package app.minigame2

import android.util.Log
import app.prefs.SharedPrefsStore
import app.remote.calls.TokenRepository
import app.socket.SocketEventListener
import client.BaseSocketClient

/**
 * The mini game's socket listener, installed by MiniGameViewModel2.connect. When the server drops
 * the session the socket is opened again with the same device id and user agent and the current
 * token; errors and other events are only logged.
 */
class MiniGameSocketListener(
    private val viewModel: MiniGameViewModel2,
    private val deviceId: String,
    private val userAgent: String,
) : SocketEventListener {
    override fun onError(exc: Exception) {
        Log.e(viewModel.TAG, "socket error", exc)
    }

    override fun onConnect() {
        Log.d(viewModel.TAG, "socket connected")
    }

    override fun onDisconnect() {
        val token = (viewModel.sessionStore as TokenRepository).getToken()?.accessToken ?: return
        val forceIpv4 = SharedPrefsStore.getPrefs().getBoolean("ENABLE_FORCE_IPV4_SOCKET", false)
        (viewModel.socketHolder as BaseSocketClient).connect(deviceId, token, forceIpv4, userAgent)
    }

    override fun onEvent(args: Array<Any?>) {
    }

    override fun onReconnect() {
        Log.d(viewModel.TAG, "socket reconnected")
    }
}
