package client

import app.socket.SocketEventListener
import app.socket.SocketResponseCallback
import com.drasavio.socket.SocketMoshiHelper
import com.drasavio.socket.model.SocketGameMessageModel
import device.DeviceInfo
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Manager
import io.socket.client.Socket
import okhttp3.OkHttpClient
import java.net.URI

/**
 * Base of the room, game, voting, contest, meeting and chat socket clients: one Socket.IO
 * connection on the app's socket host (DeviceInfo.getEndpoint), authenticated by the access
 * token. Connect, reconnect and connect errors go to SocketResponseCallback, which reports them
 * to [listener].
 */
open class BaseSocketClient {
    @JvmField
    var socket: SocketClient? = null

    /** The same socket, under the names other callers read it by. */
    @JvmField
    var client: SocketClient? = null

    @JvmField
    var socketClient: SocketClient? = null

    /** A SocketEventListener, or the callback its user hands over before connecting. */
    @JvmField
    var listener: Any? = null

    var connectionListener: Any?
        get() = listener
        set(value) {
            listener = value
        }

    /**
     * Opens the socket; with forceIpv4 the connection goes through an OkHttp client that sends
     * userAgent. Any exception while building or connecting is passed to handleError.
     */
    fun connect(deviceId: String, token: String, forceIpv4: Boolean, userAgent: String) {
        try {
            val options = IO.Options().apply {
                query = "token=$token&device_id=$deviceId"
                transports = arrayOf("websocket")
                multiplex = false
                path = "/doorman/"
                reconnection = true
                if (forceIpv4) {
                    val client = OkHttpClient.Builder()
                        .addInterceptor { chain ->
                            chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
                        }
                        .build()
                    callFactory = client
                    webSocketFactory = client
                }
            }
            SocketClient(Manager(URI.create(DeviceInfo.getEndpoint()), options), "/user", options).also {
                socket = it
                client = it
                socketClient = it
                it.on(Socket.EVENT_CONNECT, SocketResponseCallback(this, 0))
                it.io().on("reconnect", SocketResponseCallback(this, 1))
                it.on(Socket.EVENT_CONNECT_ERROR, SocketResponseCallback(this, 2))
                it.connect()
            }
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /** Sends event with id and payload; onAck gets the first value of the server's reply. */
    fun emit(event: String, id: Any?, payload: Any?, onAck: (Any?) -> Unit) {
        socket?.emit(event, id, payload, Ack { args -> onAck(args.firstOrNull()) })
    }

    /** Hands each game message pushed on channel to onMessage; a message that can't be read is dropped. */
    fun subscribe(channel: String, onMessage: (SocketGameMessageModel) -> Unit) {
        socket?.on(channel) { args ->
            try {
                SocketMoshiHelper.moshiHelper.adapter(SocketGameMessageModel::class.java)
                    .fromJson(args[0].toString())?.let(onMessage)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun disconnect() {
        socket?.disconnect()
        socket = null
        client = null
        socketClient = null
    }

    fun handleError(e: Exception) {
        e.printStackTrace()
        (listener as? SocketEventListener)?.onError(e)
    }
}
