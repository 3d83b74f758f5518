/*
 * Fetches only page 1, with a page size of 10, for the query through
 * holder.api.getCollectionPosts.
 */
package app.remote.calls

internal class FirstPageCall(private val holder: PostRepository, private val query: String) {
    private val page = 1
    private val pageSize = 10

    suspend operator fun invoke(): Any? = holder.api.getCollectionPosts(query, page, pageSize)
}
