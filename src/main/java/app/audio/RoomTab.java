/*
 * Selects between the two tabs: live stream tools and room management.
 */
package app.audio;

public enum RoomTab {
    LIVE_STREAM_TOOLS,
    ROOM_MANAGEMENT;
}
