package app.remote.calls

import app.billing.api.TeviApiService
import app.core2.CoroutineBuilders
import com.drasavio.android.data.remote.body.AddPostToBookmarkBody
import com.drasavio.android.data.remote.body.CreatePostReactionBody
import com.drasavio.android.data.remote.body.CreateCollectionsBody
import com.drasavio.android.data.remote.body.CreatePostBody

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
        K0 { api.addPostToBookmark(body) }

    suspend fun getPost(postId: String) =
        K0 { api.getPost(postId) }

    /**
     * Despite the name, this calls the remove-bookmark endpoint.
     */
    suspend fun getPostById(postId: String) =
        K0 { api.removePostFromBookmark(postId) }

    suspend fun getPostComments(postId: String) =
        K0 { api.getPostReplies(postId, "", 10, null) }

    suspend fun getTagDetail(tag: String) =
        K0 { api.getPostsByUrl(tag) }

    suspend fun getUserDetail(userId: String) =
        K0 { api.getPost(userId) }





    suspend fun getPostList(
        type: String?,
        region: String?,
        limit: Int,
        time: Long,
        endTime: String?
    ) = K0 {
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
                    channelId, null, null, null, null, category, "", "", limit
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
        K0 { api.getPostsByUrl(userId) }


    suspend fun updatePost(
        postId: String,
        payload: HashMap<String, Any>
    ) = K0 {
        api.updatePost(postId, payload.mapValues { it.value as Boolean })
    }

    suspend fun reactToPost(
        postId: String,
        body: CreatePostReactionBody
    ) = K0 {
        api.createPostReaction(postId, body)
    }

    suspend fun sharePost(
        postId: String,
        sharedFor: String,
        sharedText: String,
        sharedTo: String
    ) = K0 {
        // Callers pass (text, language, id, entity type): this is the translate call.
        api.translateText(sharedFor, sharedTo, sharedText, postId)
    }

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
}
