/*
 * Refreshes a post feed by fetching only the posts newer than the current head. The query depends
 * on the view model's feed type. The results are pre-cached for video playback, given donation
 * settings, and merged into the view model's shared post list in place. The updated list is then
 * published to postsFlow before onComplete runs. load must run in a coroutine, and if any request
 * throws, neither the publish nor onComplete happens.
 */
package app.feed5

import app.avatar.ExoPlayerUtils
import app.feed6.mergeNewFirst
import utils.TimeUtils2
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.DonationConfigModel
import com.drasavio.android.model.PostModel
import java.util.LinkedHashMap

class FeedLoader(
    private val viewModel: PostFeedViewModel,
    private val onComplete: () -> Unit
) {

    /**
     * Reads and rewrites viewModel.postList directly, so two overlapping loads would interleave
     * their clear and addAll.
     */
    suspend fun load() {

        val posts = viewModel.postList
        val repository = viewModel.repository

        // Execute the appropriate request based on the feed type
        val postResults: List<PostModel>? = when (viewModel.feedType) {
            1 -> {
                // The window starts one past the head's timestamp. A head created at 1000 asks for
                // posts after 1001, and an empty list asks after the current time plus one with
                // count 0.
                val after =
                    (posts.firstOrNull()?.createdAt ?: TimeUtils2.currentTime()) + 1
                repository.requestUpdateForChannelPostList(
                    after = after,
                    count = posts.size
                ).resultsOrNull()
            }
            2 -> {
                val pinnedPost = posts.firstOrNull()
                // A pinned head is not in time order, so the second post's timestamp is used. For
                // example, [pinned 500, 900] gives 900, and 901 is sent.
                val after = when {
                    pinnedPost?.pinned == true ->
                        posts.getOrNull(1)?.createdAt ?: TimeUtils2.currentTime()
                    else ->
                        pinnedPost?.createdAt ?: TimeUtils2.currentTime()
                }
                val channelId = viewModel.feedKey ?: ""
                val videoTypes = listOf("VIDEO")
                // A separate request takes the first pinned VIDEO post of the channel, with limit
                // 0.
                val videoPost = repository
                    .fetchPostPage(
                        channelSlug = channelId,
                        pinned = "1",
                        limit = 0,
                        tags = videoTypes
                    ).resultsOrNull()?.firstOrNull()
                // The pinned head is not counted. Five posts with a pinned head request 4.
                val countForRequest = posts.size - if (pinnedPost?.pinned == true) 1 else 0

                val postList = when {
                    viewModel.sortOrder == "OLDEST" ->
                        repository.getChannelPostsAfter(
                            channelSlug = channelId,
                            after = after + 1,
                            paymentType = viewModel.filter,
                            limit = countForRequest
                        ).resultsOrNull()
                    else ->
                        repository.getChannelPostsAfter(
                            channelSlug = channelId,
                            after = after + 1,
                            paymentType = viewModel.filter,
                            limit = countForRequest
                        ).resultsOrNull()
                }

                // The first video post goes in front of the updated posts
                val combined = if (videoPost != null) {
                    // If the page request fails, the list holds only the video post.
                    listOf(videoPost) + (postList ?: emptyList())
                } else {
                    postList
                }

                combined
            }
            4 -> {
                // Bookmark feeds are ordered by bookmark time, not post creation time.
                val after =
                    (posts.firstOrNull()?.bookmarkCreatedAt ?: TimeUtils2.currentTime()) + 1
                repository.fetchBookmarkedPosts(
                    count = posts.size,
                    type = "VIDEO",
                    after = after
                ).resultsOrNull()
            }
            5 -> {
                val after =
                    (posts.firstOrNull()?.createdAt ?: TimeUtils2.currentTime()) + 1
                repository.requestUpdatedForTagPostList(
                    count = posts.size,
                    after = after,
                    tagSlug = viewModel.feedKey ?: "",
                    keyword = viewModel.searchQuery
                ).resultsOrNull()
            }
            6 -> {
                val after =
                    (posts.firstOrNull()?.createdAt ?: TimeUtils2.currentTime()) + 1
                repository.requestUpdatedForSearchPostList(
                    count = posts.size,
                    after = after,
                    query = viewModel.searchQuery
                ).resultsOrNull()
            }
            else -> emptyList()
        }

        // Pre-caching runs on the raw results, before donation settings are attached.
        ExoPlayerUtils.startPreCache(
            viewModel.safeScope(),
            postResults,
            false
        )

        // Map results to include donation config if applicable
        val mappedPostResults = postResults?.map { model ->
            when (viewModel.feedType) {
                // Feed types 1 and 4 mix channels, so settings are looked up per channel slug in
                // the shared donationConfigs map.
                1, 4 -> {
                    val slug = model.channel?.slug ?: ""
                    viewModel.donationConfigs[slug]?.let { config ->
                        model.copy(donationConfigModel = config)
                    } ?: run {
                        try {
                            // If this copy throws, an inactive config is cached under the slug and
                            // the model is kept as fetched.
                            model.copy(donationConfigModel = null)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            viewModel.donationConfigs[slug] =
                                DonationConfigModel(isActive = false)
                            model
                        }
                    }
                }
                // Feed types 2 and 5 share the single config held on the view model.
                2, 5 -> model.copy(donationConfigModel = viewModel.donationConfig)
                else -> model
            }
        }

        // Merge with current list
        val mergedPostMap: LinkedHashMap<String?, PostModel> = posts.associateBy { it.id }.toMap(
            LinkedHashMap()
        )
        // A fetched post with a known id replaces the old one in its slot, and a new id is added
        // at the front, below a pinned head post, since the fetched posts are newer.
        mergedPostMap.mergeNewFirst(mappedPostResults.orEmpty(), keepHead = posts.firstOrNull()?.pinned == true)

        // The list is refilled in place because it is the view model's own list. associateBy keeps
        // one entry per id, so duplicate ids, and posts with null ids, collapse to one post.
        posts.clear()
        posts.addAll(mergedPostMap.values)

        // A copy is published, so later edits to postList do not change the emitted value.
        viewModel.postsFlow.value = posts.toList()
        onComplete()
    }

    /**
     * Returns null when the response has no data or no results, which callers treat like a failed
     * request.
     */
    private fun BaseResponse<BaseListDataResponse<PostModel>>.resultsOrNull(): List<PostModel>? {
        val response = data
        return response?.results
    }
}
