package app.socket

import app.cache.Converters
import okhttp3.OkHttpClient
import io.socket.client.IO
import io.socket.client.Socket
import java.net.URI

class ChannelHost {
    @JvmField
    var listener: SocketEventListener? = null
    var socket: Socket? = null

    /** The socket as the emitter that server events are registered on. */
    val socketEmitter: Socket? get() = socket

    /** Set by the caller before it connects; cleared when a connection is started. */
    var pendingCallback: Any? = null

    /**
     * Opens a socket authenticated by token; any exception thrown while building or connecting is
     * printed and passed to listener, not rethrown.
     */
    fun connect(token: String, shouldUseOkHttp: Boolean?, deviceInfo: String) {
        try {
            val socketUri = URI.create("https://socket.example/user")

            val sharedOkHttpClient =
                OkHttpClient.Builder().apply {
                    dns(Converters(16))

                    interceptors().add(UserAgentInterceptor(deviceInfo, 2))
                }.let { builder2 -> builder2.build() }

            val options =
                IO.Options()
                    .apply {
                        query = "token=$token"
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

            IO
                .socket(socketUri, options)
                .also { socket ->
                    this.socket = socket
                    // The socket is stored before it connects, so this.socket is already set when
                    // the connect callbacks run.
                    socket.connect()

                    // "connect" and "connect_error" share one callback type, told apart by the
                    // second argument 0 or 1.
                    socket.on("connect", ChatResponseCallback(this, 0))
                    socket.on("disconnect", NoOpCallback())
                    socket.on("connect_error", ChatResponseCallback(this, 1))
                }
        } catch (e: Exception) {
            e.printStackTrace()
            listener?.onError(e)
        }
    }
}
