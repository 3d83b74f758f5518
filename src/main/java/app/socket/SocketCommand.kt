package app.socket

import io.socket.client.Socket

/**
 * A command on a socket connection, run on the socket's event thread (EventThread.exec); kind
 * picks it. Kind 0 opens the connection again (after a connect error); kind 1 closes it, so a
 * reconnect starts from a closed socket.
 */
class SocketCommand(private val connection: Socket, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> connection.connect()
            1 -> connection.close()
        }
    }
}
