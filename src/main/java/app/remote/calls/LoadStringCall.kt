package app.remote.calls

/**
 * Despite the name, this calls deleteCollection with the given key.
 */
private suspend fun loadStringCall(
    repository: PostRepository, key: String
) = repository.api.deleteCollection(key)

/** The call as an object, in the argument order its callers use. */
class LoadStringCall(private val repository: PostRepository, private val key: String, completion: Any? = null) {
    suspend operator fun invoke() = loadStringCall(repository, key)
}
