/*
 * Refreshes the channel only when the session store reports a logged-in user.
 */
package app.account

suspend fun AccountViewModel.checkAndRefresh() {
    if ((sessionStore as app.remote.calls.TokenRepository).isLoggedIn) {
        refreshChannel()
    }
}
