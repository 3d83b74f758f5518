package client

import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.emitter.Emitter

/**
 * The Socket.IO socket of a [BaseSocketClient], under the names its callers use: request, send,
 * sendRequest, emitEvent and sendWithVoteId each emit the event with its arguments (a trailing
 * Ack receives the server's reply), and subscribe listens for an event.
 */
class SocketClient(io: Manager, nsp: String, opts: Manager.Options) : Socket(io, nsp, opts) {
    /** The session id the server gave this connection; null until connected. */
    val socketId: String?
        get() = id()

    fun request(event: String, vararg args: Any?): Emitter = emit(event, *args)

    fun send(event: String, vararg args: Any?): Emitter = emit(event, *args)

    fun sendRequest(event: String, vararg args: Any?): Emitter = emit(event, *args)

    fun emitEvent(event: String, vararg args: Any?): Emitter = emit(event, *args)

    fun sendWithVoteId(event: String, vararg args: Any?): Emitter = emit(event, *args)

    fun subscribe(event: String, listener: Emitter.Listener): Emitter = on(event, listener)
}
