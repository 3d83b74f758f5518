/*
 * A single badge kind, AVATAR, with no attached data.
 */
package app.model3;

public enum BadgeType {
    AVATAR;

    BadgeType() {
    }
}
