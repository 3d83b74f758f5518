package app.remote.calls

/**
 * Despite its name, this only fetches the channel by slug using sessionId.
 */
suspend fun RemoveItemRequest(sessionId: String, repository: SpaceRepository) = repository.api.getChannelBySlug(sessionId)
