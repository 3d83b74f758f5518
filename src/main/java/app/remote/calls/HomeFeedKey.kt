package app.remote.calls

/**
 * Names one user's cached home feed: FeedPostRepository stores its rows and metadata under
 * [cacheKey] and filters them by [userId].
 */
data class HomeFeedKey(val userId: String) {
    fun cacheKey(): String = "home"
}
