/*
 * Quits the host's game when its current game URL equals this URL.
 */
package app.minigame2

class UserChangeHandler(private val owner: FeedConstants, private val url: String) {

    fun handle() {
        if (owner.gameUrl == url) {
            owner.quitGame()
        }
    }
}
