package app.remote.calls

/**
 * Fetches the live-streaming config (playback method and defaults).
 */
class FetchDefaultLambda(private val repository: AccountTask, completion: Any? = null) {
    suspend operator fun invoke() = repository.api.getLiveConfig()
}
