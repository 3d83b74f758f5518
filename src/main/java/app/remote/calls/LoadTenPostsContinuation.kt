package app.remote.calls

/**
 * Always requests only the first page, fixed at ten items.
 */
internal suspend fun loadTenPosts(
    repo: PostRepository
) = repo.api.getCollections(page = 1, pageSize = 10)
