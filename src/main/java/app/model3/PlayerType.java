/*
 * Three player kinds as plain constants with no attached data.
 */
package app.model3;

public enum PlayerType {
    AGORA,
    PLAYER,
    HLS_PLAYER;

    PlayerType() {
    }
}
