/*
 * Declares five socket callbacks: error, connect, disconnect, reconnect, and a raw event with its
 * arguments.
 */
package app.socket;

public interface SocketEventListener {
    void onError(Exception exc);

    void onConnect();

    void onDisconnect();

    void onEvent(Object[] args);

    void onReconnect();
}
