package app.remote.calls

/**
 * Returns the result of getUserExtendMenu on the repository's api.
 */
suspend fun fetchAccountSuspend(source: PushTokenRepository) = source.api.getUserExtendMenu()
