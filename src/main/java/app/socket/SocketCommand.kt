package app.socket

import io.socket.client.Socket

/**
 * A command on a socket connection, run on the socket's event thread (EventThread.exec); kind
 * picks it. Kind 1 closes the connection, so a reconnect starts from a closed socket.
 */
class SocketCommand(private val connection: Socket, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> connection.close()
        }
    }
}
