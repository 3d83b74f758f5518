/*
 * Lists the six actions that can be taken on an event.
 */
package app.contest;

public enum EventAction {
    START,
    END,
    CANCEL,
    HIDE,
    UNHIDE,
    EDIT
}
