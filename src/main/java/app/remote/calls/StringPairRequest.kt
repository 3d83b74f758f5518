/*
 * A deferred call for a channel post collection, sending first and then second.
 */
package app.remote.calls

class StringPairRequest(
    private val repo: PostRepository,
    private val first: String,
    private val second: String,
    completion: Any? = null) : suspend () -> Any? {

    override suspend fun invoke() = repo.api.getChannelPostCollection(first, second)
}
