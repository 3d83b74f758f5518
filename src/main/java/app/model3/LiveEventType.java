/*
 * Eight live-stream event kinds as plain constants with no attached data.
 */
package app.model3;

public enum LiveEventType {
    HEART,
    GIVE_GIFT,
    END_LIVE,
    JOIN,
    KICK_OUT_INFORM_ALL,
    KICK_OUT_INFORM_DONATION,
    WHEEL_OF_FORTUNE,
    NEW_SUBSCRIBER;

    LiveEventType() {
    }
}
