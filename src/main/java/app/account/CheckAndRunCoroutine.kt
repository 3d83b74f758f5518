/*
 * Calls refreshUser, passing onResult through, only when the session is logged in.
 */
package app.account

suspend fun AccountViewModel.checkAndRun(onResult: () -> Unit) {
    if ((sessionStore as app.remote.calls.TokenRepository).isLoggedIn) {
        refreshUser { onResult() }
    }
}
