package app.account

suspend fun AccountViewModel.checkAndRun(onResult: (suspend () -> Unit)) {
    // When logged out, onResult is never invoked.
    if (tokenRepository.isLoggedIn) {
        refreshUser(onResult = onResult)
    }
}
