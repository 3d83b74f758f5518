package app.remote.calls

/**
 * Despite the name, this calls deleteCollection with the given key.
 */
private suspend fun loadStringCall(
    repository: PostRepository, key: String
) = repository.api.deleteCollection(key)
