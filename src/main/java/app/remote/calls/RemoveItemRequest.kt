package app.remote.calls

/**
 * Despite its name, this only fetches the channel by slug using sessionId.
 */
suspend fun removeItemRequest(sessionId: String, repository: SpaceRepository) = repository.api.getChannelBySlug(sessionId)

/** The call as an object, in the argument order its callers use. */
class RemoveItemRequest(private val sessionId: String, private val repository: SpaceRepository, completion: Any? = null) {
    suspend operator fun invoke() = removeItemRequest(sessionId, repository)
}
