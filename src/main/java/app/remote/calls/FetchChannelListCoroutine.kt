/*
 * Fetches newer threads for a channel, always with pinned set to "0".
 */
package app.remote.calls

/**
 * The arguments are renamed on the way: categoryId becomes the slug and order becomes the limit.
 */
internal suspend fun fetchChannelList(
    repository: PostRepository,
    categoryId: String,
    order: Int,
    mode: String,
    rating: String,
    postingLimit: Long,
) = repository.api.getChannelNewerThreads(
    channelSlug = categoryId,
    pinned = "0",
    limit = order,
    mediaType = mode,
    paymentType = rating,
    createdAtGt = postingLimit,
)
