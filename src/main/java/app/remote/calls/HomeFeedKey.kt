package app.remote.calls

/**
 * Names one user's cached home feed: FeedPostRepository stores its rows and metadata under
 * [HomeFeed.cacheKey] (one key per user, so a guest's etag never answers for a signed-in user's
 * feed) and filters the rows by [HomeFeed.userId].
 */
typealias HomeFeedKey = HomeFeed
