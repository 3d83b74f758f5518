package app.remote.calls

import com.drasavio.android.model.PostModel

/**
 * Outcome of PostRepository.getFeed: fresh posts with the ETag and next cursor that came with
 * them, NotModified when the server answered 304 for the cached ETag, or the error met.
 */
sealed class FeedResult {
    data class Fresh(val posts: List<PostModel>, val etag: String?, val nextCursor: String?) : FeedResult()

    object NotModified : FeedResult()

    data class Error(val error: Exception) : FeedResult()
}
