/*
 * Fetches channel post collections for query, always with the fixed extra arguments 1 and 10, so
 * callers cannot choose other values.
 */
package app.remote.calls

class SearchPagedCall(
    private val postRepository: PostRepository,
    private val query: String
) {
    suspend operator fun invoke(): Any {
        return postRepository.api.getChannelPostCollections(query, 1, 10)
    }
}
