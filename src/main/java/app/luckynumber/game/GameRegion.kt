/*
 * The two regions the game can run in; isVietnam compares the names of the constants.
 */
package app.luckynumber.game

enum class GameRegion {
    VIETNAM, PHILIPPINE;

    fun isVietnam(): Boolean {
        return this.name == VIETNAM.name
    }
}
