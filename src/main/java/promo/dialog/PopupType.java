/*
 * Seven popup variants; reordering them changes each constant's ordinal.
 */
package promo.dialog;

public enum PopupType {
    DONATE,
    FIRST_PURCHASE,
    FIRST_DONATE,
    CURRENT_LEVEL,
    UPGRADE_LEVEL_FULL,
    UPGRADE_LEVEL,
    UN_LOCK_ALL
}
