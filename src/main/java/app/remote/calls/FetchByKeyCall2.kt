package app.remote.calls

/**
 * Despite the name, this fetches channel analytics for key.
 */
private suspend fun fetchByKeyCall2(key: String, repository: SpaceRepository) =
    repository.api.getChannelAnalytics(key)

/** The call as an object, in the argument order its callers use. */
class FetchByKeyCall2(private val key: String, private val repository: SpaceRepository, completion: Any? = null) {
    suspend operator fun invoke() = fetchByKeyCall2(key, repository)
}
