package app.remote.calls

/**
 * Lists newer threads for a category; trackId is fixed at "0" for every call.
 */
internal suspend fun fetchChannelList(
    repository: PostRepository,
    categoryId: String,
    order: Int,
    mode: String,
    rating: String,
    postingLimit: Long,
) = repository.api.getChannelNewerThreads(
    categoryId = categoryId,
    trackId = "0",
    order = order,
    mode = mode,
    rating = rating,
    postingLimit = postingLimit,
)
