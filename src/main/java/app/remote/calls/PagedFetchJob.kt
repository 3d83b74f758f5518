package app.remote.calls

/**
 * Background job that requests the first page of bookmarked posts.
 */
class PagedFetchJob(
    private val repository: PostRepository,
    private val pageSize: Int,
) {
    /**
     * Pages start at 1 here, and this job only ever loads the first page.
     */
    private val page = 1

    suspend fun run(): Any? {
        return repository.api.getBookmarkedPostsPaged(page, pageSize)
    }
}
