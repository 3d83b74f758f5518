/*
 * Five action kinds as plain constants, carrying no extra data.
 */
package app.model3;

public enum ActionType {
    GO_HOME,
    GO_FOLLOWING,
    BUY_STAR,
    SUBSCRIBE,
    WATCH_ADS;

    ActionType() {
    }
}
