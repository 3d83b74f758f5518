/*
 * Searches a channel's posts, always asking for the first page of fifteen results;
 * SearchMetricsContinuation holds the arguments and makes the call when invoked.
 */
package app.remote.calls

internal suspend fun searchChannelPosts(
    repo: PostRepository,
    query: String,
    sort: String,
    order: String,
    mediaType: String
) = repo.api.searchChannelPosts(
    channelId = query,
    page = 1,
    pageSize = 15,
    type = order,
    query = sort,
    collectionId = mediaType
)

/** The call as an object, in the argument order its callers use. */
class SearchMetricsContinuation(private val repo: PostRepository, private val query: String, private val sort: String, private val order: String, private val mediaType: String, completion: Any? = null) {
    // Each invoke sends a new request with the stored arguments.
    suspend operator fun invoke() = searchChannelPosts(repo, query, sort, order, mediaType)
}
