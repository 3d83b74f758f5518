package app.remote.calls

import app.billing.api.TeviApiService
import app.core2.CoroutineBuilders
import com.drasavio.android.data.remote.body.AddPostToBookmarkBody
import com.drasavio.android.data.remote.body.CreatePostReactionBody
import com.drasavio.android.data.remote.body.CreateCollectionsBody
import com.drasavio.android.data.remote.body.CreatePostBody
import com.drasavio.android.data.remote.body.EditPostBody
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.PostEstEarningModel
import com.drasavio.android.model.PostModel

/**
 * PostRepository
 *
 * Uses TeviApiService for remote API calls.
 *
 * Post endpoints use ETag-based caching to avoid fetching unchanged data:
 *   - [getFeed] remembers the ETag of each response and passes it back
 *     on later calls. Returns [FeedResult] (Fresh, NotModified or Error).
 */
class PostRepository(
    val api: TeviApiService
) : CoroutineBuilders(10) {

    /** In-memory ETag cache keyed by a compound key (channelId + category). */
    private val etagCache = mutableMapOf<String, String>()

    suspend fun addPostToBookmark(body: AddPostToBookmarkBody) =
        safeApiCall { api.addPostToBookmark(body) }

    suspend fun getPost(postId: String) =
        api.getPost(postId).bodyOrThrow()

    /**
     * Despite the name, this calls the remove-bookmark endpoint.
     */
    suspend fun getPostById(postId: String) =
        safeApiCall { api.removePostFromBookmark(postId) }

    suspend fun getPostComments(postId: String) =
        safeApiCall { api.getPostReplies(postId, "", 10, null) }

    /** The estimated earnings of these posts in one request (their ids as the post codes), keyed by post id. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadBatchEarnings(posts: List<PostModel>) =
        safeApiCall { batchCall(posts.mapNotNull { it.id }) } as BaseResponse<Map<String, PostEstEarningModel?>?>

    suspend fun getTagDetail(tag: String) =
        api.getPostsByUrl(tag).bodyOrThrow()

    suspend fun getUserDetail(userId: String) =
        api.getPost(userId).bodyOrThrow()





    suspend fun getPostList(
        type: String?,
        region: String?,
        limit: Int,
        time: Long,
        endTime: String?
    ) = safeApiCall {
        api.getFollowedChannelThreads(
            mediaType = type.orEmpty(),
            limit = limit,
            createdAtLt = time,
            cursor = endTime.orEmpty()
        )
    }

    /**
     * Exceptions never escape; every failure comes back as FeedResult.Error.
     */
    suspend fun getFeed(
        channelId: String,
        category: String?,
        limit: Int,
        includeBlocked: Boolean
    ): FeedResult {
        return try {
            // A null category shares the "all" slot, e.g. channel "c1" gives "c1_all".
            val key = "${channelId}_${category ?: "all"}"
            // Cached ETags are only sent when includeBlocked is true; otherwise a full fetch
            // always happens.
            val cachedEtag = if (includeBlocked) etagCache[key] else null

            // An empty stored ETag is treated as absent, so no If-None-Match header is sent.
            val response = if (cachedEtag != null && cachedEtag.isNotEmpty()) {
                api.getChannelThreadsCached(
                    channelSlug = channelId,
                    etag = cachedEtag,
                    limit = limit,
                    pinned = category
                )
            } else {
                api.getChannelThreads(
                    channelId, null, null, null, null, null, category.orEmpty(), "", limit
                )
            }

            val raw = response.raw()
            when (raw.code) {
                200 -> {
                    // A missing body or data yields an empty list, not an error.
                    val threads = response.body()?.data?.results ?: emptyList()
                    val next = response.body()?.data?.next
                    // Header lookup on the raw response is case-insensitive, so "etag" matches
                    // "ETag".
                    val etag = raw.headers["etag"]

                    // A 200 without an ETag keeps the previous cache entry rather than clearing
                    // it.
                    if (!etag.isNullOrEmpty()) {
                        etagCache[key] = etag
                    }

                    FeedResult.Fresh(
                        posts = threads,
                        etag = etag,
                        nextCursor = next
                    )
                }

                // 304 carries no body; callers must keep the posts they already hold.
                304 -> {
                    FeedResult.NotModified
                }

                else -> {
                    // Any other status, including other 2xx codes, is reported as an error with
                    // code and message.
                    FeedResult.Error(Exception("HTTP ${raw.code}: ${raw.message}"))
                }
            }
        } catch (e: Exception) {
            FeedResult.Error(e)
        }
    }

    suspend fun getPostsByUser(userId: String) =
        api.getPostsByUrl(userId).bodyOrThrow()


    suspend fun updatePost(
        postId: String,
        payload: HashMap<String, Any>
    ) = safeApiCall {
        api.updatePost(postId, payload)
    }

    suspend fun reactToPost(
        postId: String,
        body: CreatePostReactionBody
    ) = safeApiCall {
        api.createPostReaction(postId, body)
    }

    suspend fun sharePost(
        postId: String,
        sharedFor: String,
        sharedText: String,
        sharedTo: String
    ) =
        // Callers pass (text, language, id, entity type): this is the translate call.
        api.translateText(sharedFor, sharedTo, sharedText, postId).bodyOrThrow()

    /** One post with its detail. */
    suspend fun getPostDetail(postId: String) = api.getPost(postId).bodyOrThrow()

    /** The first page of a collection's posts. */
    suspend fun firstPage(collectionId: String) = api.getCollectionPosts(collectionId, 1, pageSize).bodyOrThrow()

    /** The first page of a collection's posts, re-read after the collection changed. */
    suspend fun getPostCollections(collectionId: String) = firstPage(collectionId)

    /** Publishes a post in the user's channel. */
    suspend fun createPost(body: CreatePostBody) = api.createChannelPost(body).bodyOrThrow()

    /** Adds a post to the given collections. */
    suspend fun addPostToCollections(postId: String, collectionIds: List<String>) =
        api.addPostToCollections(postId, CreateCollectionsBody(collectionIds = collectionIds)).bodyOrThrow()

    /**
     * One page of a channel's posts as the feed filter picks them: [pinned] "1" for the pinned posts,
     * [sort] LATEST or OLDEST, [price] FREE or PAID, [tags] up to three media types (null: no filter).
     */
    suspend fun fetchPostPage(channelSlug: String, pinned: String?, limit: Int, sort: String? = null, price: String? = null, tags: List<String>? = null) =
        api.getChannelThreads(channelSlug, tags?.getOrNull(0), tags?.getOrNull(1), tags?.getOrNull(2), sort, price, pinned, "", limit).bodyOrThrow()

    /** The first page of video posts of the followed channels, [limit] posts. */
    suspend fun fetchVideoPosts(limit: Int) =
        api.getFollowedChannelThreads("", limit, System.currentTimeMillis(), "VIDEO").bodyOrThrow()

    /** The next page of video posts of the followed channels, from the previous page's cursor. */
    suspend fun fetchVideoPostsByUser(cursor: String) =
        api.getFollowedChannelThreads(cursor, pageSize, System.currentTimeMillis(), "VIDEO").bodyOrThrow()

    /** The first replies of a post in the given ordering (searchLambda's request). */
    suspend fun searchPosts(postId: String, ordering: String) = api.getPostReplies(postId, "", 10, ordering).bodyOrThrow()

    /** The first replies of a post. */
    suspend fun getComments(postId: String) = api.getPostReplies(postId, "", 10, null).bodyOrThrow()

    /** The page of a channel collection's posts after the [offset] posts already held (QueryPaged's request). */
    suspend fun queryPaged(offset: Int, filter: String, keyword: String) =
        api.getChannelCollectionPostsPaged(filter, keyword, offset / pageSize + 1, pageSize).bodyOrThrow()

    /** Saves the edits of the post that [body] names by its id. */
    suspend fun editPost(body: EditPostBody) = api.editPost(body.id.orEmpty(), body).bodyOrThrow()

    /** [limit] replies of a post; [offset] 0 is the first page, a later one is the cursor of the page. */
    suspend fun getReplyList(postId: String, offset: Int, limit: Int) =
        api.getPostReplies(postId, if (offset > 0) offset.toString() else "", limit, null).bodyOrThrow()

    /** The followed channels' posts of one media [type] created before [endDate]. */
    suspend fun getPosts(endDate: Long, limit: Int = 10, type: String = "VIDEO") =
        api.getFollowedChannelThreads("", limit, endDate, type).bodyOrThrow()

    /** The followed channels' posts of one media [type] created after [after], at most [count]. */
    suspend fun requestUpdateForChannelPostList(after: Long, count: Int, type: String = "VIDEO") =
        api.getFollowedChannelNewerThreads(count, type, after).bodyOrThrow()

    /** The first page of the user's own channel: [pinned] "1" for the pinned posts, "0" for the others; [type] null for all media. */
    suspend fun getPostList(pinned: String, type: String? = null, limit: Int = 10) =
        api.getMyChannelThreads("", limit, type, pinned).bodyOrThrow()

    /** The user's own unpinned posts of one media [type] created before [before]. */
    suspend fun getLatestPosts(before: Long, type: String) =
        api.getMyChannelThreadsBefore(pageSize, "0", before, type).bodyOrThrow()

    /** A channel's unpinned posts created before [before]; [paymentType] FREE or PAID (null: both). */
    suspend fun getChannelPostsBefore(channelSlug: String, before: Long, paymentType: String?, type: String = "VIDEO", limit: Int = 10) =
        api.getChannelThreadsBefore(channelSlug, "0", limit, type, paymentType, before).bodyOrThrow()

    /** A channel's unpinned posts created after [after]; [paymentType] FREE or PAID (null: both). */
    suspend fun getChannelPostsAfter(channelSlug: String, after: Long, paymentType: String?, type: String = "VIDEO", limit: Int = 10) =
        api.getChannelNewerThreads(channelSlug, "0", limit, type, paymentType, after).bodyOrThrow()

    /** [limit] bookmarked posts of one media [type], bookmarked before [before] (null: the newest). */
    suspend fun getPostsPage(limit: Int, type: String = "VIDEO", before: Long? = null) =
        api.getBookmarkedPosts(1, limit, type, null, before).bodyOrThrow()

    /** At most [count] bookmarked posts of one media [type], bookmarked after [after]. */
    suspend fun fetchBookmarkedPosts(count: Int, type: String, after: Long) =
        api.getBookmarkedPostsAfter(count, type, after).bodyOrThrow()

    /** At most [limit] image and video posts of a channel, none named sending an empty slug (the endpoint takes no offset). */
    suspend fun fetchMediaList(channelSlug: String?, limit: Int) =
        api.getChannelThreadsByMediaTypes(channelSlug.orEmpty(), limit, listOf("VIDEO", "IMAGE")).bodyOrThrow()

    /** [limit] posts of one media [type] of the collection [collectionId], created before [before]. */
    suspend fun getPostsByTitle(limit: Int, before: Long, collectionId: String, type: String) =
        api.getCollectionPostsBefore(collectionId, 1, limit, before, type).bodyOrThrow()

    /** [limit] posts of one media [type] of the channel's collection [collectionId], created before [before]. */
    suspend fun getUserPostsByTitle(channelSlug: String, collectionId: String, limit: Int, before: Long, type: String) =
        api.getChannelCollectionPosts(channelSlug, collectionId, 1, limit, before, type).bodyOrThrow()

    /**
     * At most [count] posts of the channel [tagSlug]'s collection [keyword] created after [after]. The
     * collection endpoints take only created_at_lt, so the newest [count] are fetched and the older dropped.
     */
    suspend fun requestUpdatedForTagPostList(count: Int, after: Long, tagSlug: String, keyword: String, type: String = "VIDEO") =
        api.getChannelCollectionPosts(tagSlug, keyword, 1, count, System.currentTimeMillis(), type).bodyOrThrow().createdAfter(after)

    /** At most [count] posts of the collection [query] created after [after], as [requestUpdatedForTagPostList]. */
    suspend fun requestUpdatedForSearchPostList(count: Int, after: Long, query: String, type: String = "VIDEO") =
        api.getCollectionPostsBefore(query, 1, count, System.currentTimeMillis(), type).bodyOrThrow().createdAfter(after)

    private fun BaseResponse<BaseListDataResponse<PostModel>>.createdAfter(after: Long) =
        copy(data = data?.let { page -> page.copy(results = page.results.filter { (it.createdAt ?: 0L) > after }) })
}
