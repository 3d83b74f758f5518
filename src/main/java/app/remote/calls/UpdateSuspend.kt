package app.remote.calls

/**
 * The key is passed unchanged to getShortLinkParams.
 */
suspend fun updateSuspend(key: String, source: PushTokenRepository) = source.api.getShortLinkParams(key)
