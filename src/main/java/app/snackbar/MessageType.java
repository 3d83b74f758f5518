/*
 * Five message kinds, declared in the order NORMAL, INFO, ERROR, SUCCESS, WARNING, so their
 * ordinals run from 0 to 4.
 */
package app.snackbar;

public enum MessageType {
    NORMAL,
    INFO,
    ERROR,
    SUCCESS,
    WARNING;

    private MessageType() {
    }
}
