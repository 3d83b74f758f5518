/*
 * Invoking it lists VIP games through the ViewTask api and returns the result untyped.
 */
package app.remote.calls

class LogoutCall(
    private val viewTask: ViewTask
) {
    suspend operator fun invoke(): Any {
        return viewTask.api.listVipGames()
    }
}
