/*
 * Actions the publisher menu reports to the adapter's listener, one per menu entry.
 */
package app.meeting.spotlight;

public enum PublisherAction {
    SPOT_LIGHT,
    MUTE,
    OUT_STAGE
}
