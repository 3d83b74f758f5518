/*
 * A deferred suspend call that loads the collection posts for the given key.
 */
package app.remote.calls

class FetchByKeyRequest(
    private val repo: PostRepository,
    private val key: String,
) : suspend () -> Any? {

    override suspend fun invoke() = repo.api.getCollectionPostsByUrl(key)
}
