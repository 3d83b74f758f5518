package app.remote.calls

/**
 * Always requests only the first page, fixed at ten items.
 */
internal suspend fun loadTenPosts(
    repo: PostRepository
) = repo.api.getCollections(page = 1, pageSize = 10)

/** The call as an object, in the argument order its callers use. */
class LoadTenPostsContinuation(private val repo: PostRepository, completion: Any? = null) {
    suspend operator fun invoke() = loadTenPosts(repo)
}
