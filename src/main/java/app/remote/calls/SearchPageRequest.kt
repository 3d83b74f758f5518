/*
 * Fetches the first page of ten top stars that match the query.
 */
package app.remote.calls

class SearchPageRequest(
    private val repo: StoryTask,
    private val query: String,
) : suspend () -> Any? {

    override suspend fun invoke() = repo.api.getTopStarsFull(query, 1, 10)
}
