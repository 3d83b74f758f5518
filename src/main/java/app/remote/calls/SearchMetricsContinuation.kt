package app.remote.calls

/**
 * Search always asks for page 1 with 15 results; later pages cannot be requested here.
 */
internal suspend fun searchChannelPosts(
    repo: PostRepository,
    query: String,
    sort: String,
    order: String,
    mediaType: String
) = repo.api.searchChannelPosts(
    query = query,
    page = 1,
    pageSize = 15,
    sortBy = sort,
    sortOrder = order,
    mediaType = mediaType
)
