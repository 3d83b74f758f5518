package app.remote.calls

suspend fun saveSpaceListJob(
    feedPostRepo: FeedPostRepository,
    data: List<Any>,
    key: String
) {

    // A new session timestamp is created first so the cached page is stored under it.
    val timestamp = FeedPostRepository.createFeedSession(feedPostRepo)

    FeedPostRepository.cacheFeedPage(
        feedPostRepo,
        timestamp,
        data,
        key,
        null
    )
}
