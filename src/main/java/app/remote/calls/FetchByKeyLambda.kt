/*
 * Suspending call that passes the key to getPostsByUrl, returning its result.
 */
package app.remote.calls

class FetchByKeyLambda(
    private val repository: PostRepository,
    private val key: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.api.getPostsByUrl(key)
    }
}
