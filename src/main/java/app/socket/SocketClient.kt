package app.socket

/** The Socket.IO client socket (io.socket.client.Socket), under the name that the view models use. */
typealias SocketClient = io.socket.client.Socket
