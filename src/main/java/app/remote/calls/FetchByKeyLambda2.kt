package app.remote.calls

/**
 * Passes playbackKey straight through to the live playback endpoint.
 */
suspend fun fetchByKeyLambda2(playbackKey: String, repository: AccountTask) =
    repository.api.getLivePlayback(playbackKey)

/** The call as an object, in the argument order its callers use. */
class FetchByKeyLambda2(private val repository: AccountTask, private val playbackKey: String, completion: Any? = null) {
    suspend operator fun invoke() = fetchByKeyLambda2(playbackKey, repository)
}
