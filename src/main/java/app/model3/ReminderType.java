/*
 * Four reminder kinds as plain constants with no attached data.
 */
package app.model3;

public enum ReminderType {
    REMIND_HOST,
    HOST_COMING,
    REDIRECT_LINK,
    OTHER;

    ReminderType() {
    }
}
