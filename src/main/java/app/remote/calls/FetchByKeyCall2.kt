package app.remote.calls

/**
 * Despite the name, this fetches channel analytics for key.
 */
private suspend fun fetchByKeyCall2(key: String, repository: SpaceRepository) =
    repository.api.getChannelAnalytics(key)
