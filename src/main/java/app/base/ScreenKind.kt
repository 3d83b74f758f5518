/*
 * Screen categories; isMain is true only for MAIN.
 */
package app.base

enum class ScreenKind {
    MAIN, DETAIL, REPLY, CREATE_POST, EDIT_POST, PLAYER, OTHER, VIP;

    inline val isMain: Boolean
        get() = this == MAIN
}
