/*
 * Three room kinds as plain constants with no attached data.
 */
package app.model3;

public enum RoomType {
    GAME,
    COHOST,
    IDOL;

    RoomType() {
    }
}
