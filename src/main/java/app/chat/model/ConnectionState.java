/*
 * The four states of a chat connection: connected, connecting, disconnected or in error.
 */
package app.chat.model;

public enum ConnectionState {
    CONNECTED,
    CONNECTING,
    DISCONNECTED,
    ERROR
}
