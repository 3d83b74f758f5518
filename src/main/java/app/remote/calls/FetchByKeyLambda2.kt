package app.remote.calls

/**
 * Passes playbackKey straight through to the live playback endpoint.
 */
suspend fun fetchByKeyLambda2(playbackKey: String, repository: AccountTask) =
    repository.api.getLivePlayback(playbackKey)
