package app.feed5

import app.avatar.ExoPlayerUtils
import utils.TimeUtils2

/**
 * Feed fetch — dispatches on [feedType] to load the right page, clears and precaches, optionally
 * prepends the pinned post, then publishes to [postsFlow], clears [refreshing] and the loading
 * state, and calls [loadFromCursor].
 */
suspend fun PostFeedViewModel.loadPosts() {
    when (feedType) {
        1, 4 -> {
            val res = if (feedType == 1) {
                repository.getPosts(endDate = TimeUtils2.currentTime())
            } else {
                repository.getPostsPage(10)
            }
            nextPageToken = res.data?.next
            postList.clear()
            donationConfigs.clear()
            val list = res.data?.results ?: emptyList()
            // Precache gets the fetched page before it is merged into postList.
            ExoPlayerUtils.startPreCache(safeScope(), list, false)
            postList.addAll(list)
            // Publish a snapshot copy so collectors never see later in-place edits to postList.
            postsFlow.value = postList.toList()
        }
        2 -> {
            donationConfig = null
            val channelRef = repository.fetchPostPage(feedKey ?: "", "1", 10, tags = listOf("VIDEO"))
            // donationConfig was set to null just above, so every copy here and below carries a
            // null donationConfig.
            var pinned = channelRef.data?.results?.firstOrNull()?.copy(donationConfigModel = donationConfig)
            val res = if (sortOrder == "OLDEST") {
                repository.fetchPostPage(feedKey ?: "", "0", 10, "OLDEST", filter, listOf("VIDEO"))
            } else {
                repository.getChannelPostsBefore(feedKey ?: "", TimeUtils2.currentTime(), filter)
            }
            val list = res.data?.results?.map { it.copy(donationConfigModel = donationConfig) }
            nextPageToken = res.data?.next
            if (pinned == null) {
                if (!list.isNullOrEmpty()) {
                    postList.clear()
                    postList.addAll(list)
                } else {
                    // Drop a stale pinned post from the first slot.
                    if (postList.firstOrNull()?.pinned == true) postList.removeAt(0)
                }
            } else {
                if (!list.isNullOrEmpty()) {
                    postList.clear()
                    postList.addAll(list)
                    // Pinned goes in after the page is added, so it always sits at index 0 ahead
                    // of the fetched posts.
                    postList.add(0, pinned!!)
                } else {
                    // With no new results, the pinned post replaces an earlier pinned post in the
                    // first slot, or is added at the head when there is none.
                    if (postList.firstOrNull()?.pinned == true) postList[0] = pinned!! else postList.add(0, pinned!!)
                }
            }
            // Precache runs on the final list so the pinned post is included, unlike feed types 1,
            // 4, 5 and 6.
            ExoPlayerUtils.startPreCache(safeScope(), postList.toList(), false)
            postsFlow.value = postList.toList()
        }
        5 -> {
            donationConfig = null
            val res = repository.getUserPostsByTitle(feedKey ?: "", searchQuery, 10, TimeUtils2.currentTime(), "VIDEO")
            val list = res.data?.results?.map { it.copy(donationConfigModel = donationConfig) }
            postList.clear()
            ExoPlayerUtils.startPreCache(safeScope(), list, false)
            postList.addAll(list ?: emptyList())
            postsFlow.value = postList.toList()
        }
        6 -> {
            val res = repository.getPostsByTitle(10, TimeUtils2.currentTime(), searchQuery, "VIDEO")
            val list = res.data?.results
            postList.clear()
            ExoPlayerUtils.startPreCache(safeScope(), list, false)
            postList.addAll(list ?: emptyList())
            postsFlow.value = postList.toList()
        }
        else -> {
            val res = repository.getPostList("1", "VIDEO")
            val channelRef = res.data?.results?.getOrNull(0)
            val res1 = repository.getLatestPosts(TimeUtils2.currentTime(), "VIDEO")
            val listData = res1.data?.results
            if (channelRef == null && listData.isNullOrEmpty()) {
                // Nothing pinned and nothing new: only drop a stale pinned post from the first slot.
                if (postList.firstOrNull()?.pinned == true) postList.removeAt(0)
            } else if (channelRef == null) {
                postList.clear()
                postList.addAll(listData ?: emptyList())
            } else {
                if (!listData.isNullOrEmpty()) {
                    postList.clear()
                    postList.addAll(listData)
                    postList.add(0, channelRef)
                } else {
                    // Same as the channel feed: replaces a pinned slot 0, or adds it at the head.
                    if (postList.firstOrNull()?.pinned == true) postList[0] = channelRef else postList.add(0, channelRef)
                }
            }
            ExoPlayerUtils.startPreCache(safeScope(), postList.toList(), false)
            postsFlow.value = postList.toList()
        }
    }
    // Refresh and loading flags clear only after the list is published; a thrown fetch leaves them
    // set.
    this.refreshing = false
    loadingFlow.value = false
    // Cursor loading runs last, after nextPageToken has been updated by the branch above where it
    // applies.
    loadFromCursor()
}
