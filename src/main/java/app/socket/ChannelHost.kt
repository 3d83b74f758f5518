package app.socket

import eventloop.EventDispatcher
import httpclient.OkHttpBuilder
import httpclient.OkHttpClientHolder
import java.net.URI
import socketclient.SocketClient
import socketclient.SocketConnector
import socketclient.SocketOptionBuilder
import socketclient.SocketRunnable

class ChannelHost {
    var errorListener: SocketEventListener? = null
    var socket: SocketClient? = null

    /**
     * Opens a socket authenticated by token; any exception thrown while building or connecting is
     * printed and passed to errorListener, not rethrown.
     */
    fun connect(token: String, shouldUseOkHttp: Boolean?, deviceInfo: String) {
        try {
            val socketUri = URI.create("https://socket.example/user")

            val sharedOkHttpClient =
                OkHttpBuilder().apply {
                    configure(com.google.firebase.remoteconfig.b_2(16))

                    interceptors.add(UserAgentInterceptor(deviceInfo, 2))
                }.let { builder2 -> OkHttpClientHolder(builder2) }

            val options =
                SocketOptionBuilder()
                    .apply {
                        query = mapOf("token" to token)
                        transports = arrayOf("websocket")
                        multiplex = false
                        path = "/doorman/"

                        // Reconnection configuration
                        reconnection = true
                        // Up to 50 retries, each delay starting at 3000 ms and capped at 8000 ms,
                        // randomized by 0.5.
                        reconnectionAttempts = 50
                        reconnectionDelay = 3000L
                        reconnectionDelayMax = 8000L
                        randomizationFactor = 0.5

                        // Timeout configuration
                        timeout = 15000L

                        // Only an explicit true swaps in the shared client; null and false keep
                        // the connector's default transports.
                        if (shouldUseOkHttp == true) {
                            callFactory = sharedOkHttpClient
                            webSocketFactory = sharedOkHttpClient
                        }
                    }

            SocketConnector
                .create(socketUri, options)
                .also { socket ->
                    this.socket = socket
                    // The socket is stored before its runnable is dispatched, so this.socket is
                    // already set when that runnable runs.
                    EventDispatcher.execute(SocketRunnable(socket, 0))

                    // "connect" and "connect_error" share one callback type, told apart by the
                    // second argument 0 or 1.
                    socket.on("connect", ChatResponseCallback(this, 0))
                    socket.on("disconnect", NoOpCallback())
                    socket.on("connect_error", ChatResponseCallback(this, 1))
                }
        } catch (e: Exception) {
            e.printStackTrace()
            errorListener?.onError(e)
        }
    }
}
