package app.socket

/** The Socket.IO client socket (client.SocketClient), under the name that the view models use. */
typealias SocketClient = client.SocketClient
