/*
 * Opens a new feed session and caches the given posts under key with that session's value.
 */
package app.remote.calls

import com.drasavio.android.model.PostModel

suspend fun saveSpaceListJob(
    feedPostRepo: FeedPostRepository,
    data: List<PostModel>,
    key: String
) {

    val timestamp = feedPostRepo.createFeedSession()

    feedPostRepo.cacheFeedPage(
        timestamp,
        data,
        key,
        null
    )
}
