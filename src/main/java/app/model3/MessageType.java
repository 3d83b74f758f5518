/*
 * Three message kinds as plain constants with no attached data.
 */
package app.model3;

public enum MessageType {
    TEXT_ONLY,
    CMD,
    SUBSCRIPTION;

    MessageType() {
    }
}
