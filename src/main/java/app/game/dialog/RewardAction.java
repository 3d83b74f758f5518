/*
 * Names three reward steps as enum constants, with no data or behaviour attached.
 */
package app.game.dialog;

public enum RewardAction {
    REWARD,
    OPEN_REWARD,
    GET_REWARD;

}
