/*
 * Fetches bookmarked posts through the owner API, forwarding page, query, locale and the optional
 * timestamp, with the type fixed at 1.
 */
package app.remote.calls

class QueryPagedContinuation(
    private val owner: PostRepository,
    private val page: Int,
    private val query: String,
    private val locale: String,
    private val timestamp: Long?
) : suspend () -> Any? {
    private val type: Int = 1

    override suspend fun invoke(): Any? {
        val d = owner.api
        return d.getBookmarkedPosts(type, page, query, locale, timestamp)
    }
}
