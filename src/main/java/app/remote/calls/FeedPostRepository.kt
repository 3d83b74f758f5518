package app.remote.calls

import app.billing.api.TeviApiService
import app.cache.CacheRepository
import app.session.SessionStore
import app.core2.CoroutineBuilders
import app.tasks2.PostCache
import resources.ResourceUtils
import com.drasavio.android.data.local.database.FeedCacheMetadataEntity
import com.drasavio.android.data.local.database.FeedPostEntity
import com.drasavio.android.model.PostModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ── Feed data layer ────────────────────────────────────────────────────────────
 *
 * Manages the local Room cache for Home Feed posts.
 * Provides three primary operations:
 *
 *  - [loadFeedPosts]    : read cached posts for a feed key
 *  - [cacheFeedPage]    : replace the cached page with fresh posts from the server
 *  - [cachePosts]       : update the cached data of a set of posts
 *
 * [models] keeps parsed [PostModel] instances in memory so cached JSON
 * does not have to be parsed again.
 */
class FeedPostRepository(
    val feedDao    : CacheRepository,
    val teviApi    : TeviApiService
) : CoroutineBuilders(10) {

    /**
     * In-memory map of [PostModel] instances by post id, up to 100 entries.
     *
     * When a post is already here we return it directly (no JSON parse).
     * When deserialising from Room we put the freshly parsed model here too.
     */
    val models = PostCache(100)

    // ────────────────────────────────────────────────────────────────────────────
    // READ
    // ────────────────────────────────────────────────────────────────────────────

    /**
     * Loads up to [limit] cached posts for [spec] from Room.
     *
     * Deserialization strategy per entry:
     *   1. Check the in-memory [models] cache
     *   2. Parse [FeedPostEntity.data] (Json blob) and add to the cache
     *   3. Skip if data is null/empty
     */
    suspend fun loadFeedPosts(spec: HomeFeedKey, limit: Int): List<PostModel> {
        // Feed type namespace; rows are also filtered by user id, so users never see each other's
        // cache.
        val ns     = spec.cacheKey()
        val uid    = spec.userId

        val rows: List<FeedPostEntity> = feedDao.queryAll(ns, uid, limit)

        return buildList {
            for (row in rows) {
                // Fast path: already have a deserialized model for this post
                val cached = models[row.id]
                // A model found in memory is returned even if the stored JSON has changed since.
                if (cached != null) { add(cached); continue }

                // Slow path: parse JSON blob from Room
                val json = row.data
                // Rows with null or empty data are skipped; cacheFeedPage and cachePosts store ""
                // when serialisation fails.
                if (json.isNullOrEmpty()) continue

                // Parse failures are logged and the row is dropped rather than failing the whole
                // load.
                val model = try {
                    MoshiHelper.getMoshiHelper()
                        .adapter(PostModel::class.java)
                        .fromJson(json)
                } catch (e: Exception) {
                    ResourceUtils.logWarning(
                        "toObject: ",
                        e.localizedMessage,
                        "MoshiHelper"
                    )
                    null
                }

                if (model != null) {
                    // Only successfully parsed models are cached, so a bad row is re-parsed on
                    // every load.
                    models.put(row.id, model)
                    add(model)
                }
            }
        }
    }

    // ────────────────────────────────────────────────────────────────────────────
    // SESSION IDENTITY
    // ────────────────────────────────────────────────────────────────────────────

    /**
     * Creates a [HomeFeedKey] for the current user.
     */
    fun createFeedSession(): HomeFeedKey = HomeFeedKey(SessionStore.currentUserId())

    // ────────────────────────────────────────────────────────────────────────────
    // WRITE
    // ────────────────────────────────────────────────────────────────────────────

    /**
     * Replaces the cached page for [spec]:
     *
     *  - deletes every [FeedPostEntity] for this (feedType, userId) pair, then
     *    inserts the fresh [posts] list in order.
     *  - Serializes each post to Json.
     *  - Stores a [FeedCacheMetadataEntity] with [nextPageToken] and [newEtag],
     *    falling back to the stored etag when [newEtag] is null.
     */
    suspend fun cacheFeedPage(
        spec          : HomeFeedKey,
        posts         : List<PostModel>,
        nextPageToken : String?,
        newEtag       : String?
    ) {
        // One timestamp is shared by every row and the metadata so they match exactly.
        val now     = System.currentTimeMillis()
        val ns      = spec.cacheKey()
        val uid     = spec.userId

        // Keep the stored etag when the server did not send a new one.
        val existing = feedDao.loadMetadata(ns)
        val effectiveEtag = newEtag ?: existing?.etag

        // Clearing before insert means the stored page holds only the new posts; a failure between
        // here and insertAdapter leaves the feed empty.
        feedDao.clearFeed(ns, uid)

        // position records the server order, 0 for the first post.
        val entities = posts.mapIndexed { position, post ->
            // Keep the in-memory cache in sync with the stored page
            models.put(post.id, post)

            // A post with null id is stored under "", so several such posts share one id.
            FeedPostEntity(
                id         = post.id  ?: "",
                feedType   = ns,
                userId     = uid,
                channelId  = post.channel?.id,
                channelSlug = post.channel?.slug,
                data       = try {
                    MoshiHelper.getMoshiHelper()
                        .adapter(PostModel::class.java)
                        .toJson(post)
                } catch (e: Exception) {
                    // Serialisation failure stores "", which loadFeedPosts later skips.
                    ResourceUtils.logWarning(
                        "toJson: ",
                        e.localizedMessage,
                        "MoshiHelper"
                    )
                    ""
                },
                createdAt  = post.createdAt ?: 0L,
                cachedAt   = now,
                updatedAt  = now,
                position   = position
            )
        }

        feedDao.insertAdapter(entities)

        val meta = FeedCacheMetadataEntity(
            cacheKey            = ns,
            userId              = uid,
            etag                = effectiveEtag,
            nextPageUrl         = nextPageToken,
            lastSyncAt          = now,
            totalCount          = posts.size
        )

        // Metadata is written last, after the posts are in place.
        feedDao.upsertMetadata(meta)
    }

    /**
     * Updates the cached JSON and update time of every post in [posts]
     * that has an id.
     */
    suspend fun cachePosts(spec: HomeFeedKey, posts: List<PostModel>) {
        val now  = System.currentTimeMillis()
        val ns   = spec.cacheKey()
        val uid  = spec.userId

        for (post in posts) {
            // Posts without an id cannot be matched to a row and are skipped.
            val id = post.id ?: continue
            models.put(id, post)

            // Serialisation failure writes "" over the stored data, so loadFeedPosts will skip
            // that row unless the model is still in memory.
            val jsonBlob = try {
                MoshiHelper.getMoshiHelper()
                    .adapter(PostModel::class.java)
                    .toJson(post)
            } catch (e: Exception) {
                ResourceUtils.logWarning(
                    "toJson: ",
                    e.localizedMessage,
                    "MoshiHelper"
                )
                null
            }.orEmpty()

            // Only rows already cached for this feed and user are updated; no new rows are
            // inserted.
            feedDao.updateFields(
                jsonBlob,
                now,
                id,
                ns,
                uid
            )
        }
    }

    /**
     * Runs the save on the IO dispatcher.
     */
    suspend fun savePostToCache(post: PostModel) =
        withContext(Dispatchers.IO) { SavePostRequest(post, this@FeedPostRepository) }

}
