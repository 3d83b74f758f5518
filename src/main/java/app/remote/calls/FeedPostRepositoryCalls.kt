package app.remote.calls

import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import kotlinx.coroutines.flow.flow

// The followed-channels feed of FeedPostRepository under the name its view model calls.

/**
 * The first [limit] posts of the followed channels' feed. The network page is cached with its etag
 * and emitted; with [conditional] the stored etag is sent, and a 304 (not modified) emits the
 * cached page instead.
 */
fun FeedPostRepository.getPostsFlow(limit: Int, conditional: Boolean) = flow {
    val session = createFeedSession()
    val meta = feedDao.loadMetadata(session.cacheKey())
    val etag = meta?.etag
    val response = if (conditional && !etag.isNullOrEmpty()) teviApi.getFollowedChannelThreadsCached(limit, etag)
        else teviApi.getFollowedChannelFeed(limit)
    if (response.code() == 304) {
        emit(BaseResponse(success = true, data = BaseListDataResponse(meta?.nextPageUrl, results = loadFeedPosts(session, limit))))
    } else {
        val body = response.bodyOrThrow()
        body.data?.let { cacheFeedPage(session, it.results, it.next, response.headers()["etag"]) }
        emit(body)
    }
}
