/*
 * Fetches posts newer than the head of the view model's pendingItems, choosing the endpoint from
 * retryCount. It attaches donation config to each fetched post by mode and merges the results by
 * id with mergeNewFirst. It then rewrites pendingItems, publishes a snapshot to balanceState and
 * calls onComplete, in that order.
 */
package app.feed6

import app.time.TimeUtils as TimeUtils2
import com.drasavio.android.model.DonationConfigModel
import com.drasavio.android.model.PostModel

internal suspend fun loadPosts(viewModel: PostViewModel, onComplete: () -> Unit) {
    val apiService = viewModel.dataSource
    val mode = viewModel.retryCount
    val currentList = viewModel.pendingItems
    val firstPost = currentList.firstOrNull()
    val initialMode = viewModel.imageName ?: ""
    // Modes 4, 5, 2, 1 and 6 each call a different endpoint. Any other mode yields an empty list,
    // so the list is republished unchanged. A cursor is the head post's timestamp plus one, so a
    // head at 1000 asks from 1001. With an empty list the current time is used instead.
    val errorResponse: List<PostModel>? = when (mode) {
        4 -> {
            val sinceTimestamp = (firstPost?.bookmarkCreatedAt ?: TimeUtils2.currentTimeMillis()) + 1L
            apiService.fetchBookmarkedPosts(currentList.size, "IMAGE", sinceTimestamp).data?.results
        }
        5 -> {
            apiService.requestUpdatedForTagPostList(currentList.size, (firstPost?.createdAt ?: TimeUtils2.currentTimeMillis()) + 1L, initialMode, viewModel.pageTitle, "IMAGE").data?.results
        }
        2 -> {
            // A pinned head is left out of the cursor and the count. With 11 items and a pinned
            // head, the cursor comes from index 1 and the count is 10.
            val offset = if (firstPost?.pinned == true) 1 else 0
            val cursor = if (firstPost?.pinned == true) currentList.getOrNull(1)?.createdAt ?: TimeUtils2.currentTimeMillis() else firstPost?.createdAt ?: TimeUtils2.currentTimeMillis()
            // The first post of page "1" (size 10) of the channel is fetched separately and later
            // put on top of the page.
            val firstResult = apiService.fetchPostPage(initialMode, "1", 10, tags = listOf("IMAGE")).data?.results?.firstOrNull()
            val pagedResponse = if (viewModel.shareLink != "OLDEST") {
                apiService.getChannelPostsAfter(initialMode, cursor + 1L, viewModel.postId, "IMAGE", currentList.size - offset)
            } else {
                apiService.getChannelPostsAfter(initialMode, cursor + 1L, viewModel.postId, "IMAGE", currentList.size - offset)
            }
            val pagedResults = pagedResponse.data?.results
            // The first post of the channel query goes on top of the loaded page
            if (firstResult == null) {
                pagedResults
            } else {
                val combined = ArrayList<PostModel>()
                if (!pagedResults.isNullOrEmpty()) {
                    combined.addAll(pagedResults)
                }
                combined.add(0, firstResult)
                combined
            }
        }
        1 -> {
            val sinceTimestamp = (firstPost?.createdAt ?: TimeUtils2.currentTimeMillis()) + 1L
            apiService.requestUpdateForChannelPostList(sinceTimestamp, currentList.size, "IMAGE").data?.results
        }
        6 -> {
            val sinceTimestamp = (firstPost?.createdAt ?: TimeUtils2.currentTimeMillis()) + 1L
            apiService.requestUpdatedForSearchPostList(currentList.size, sinceTimestamp, viewModel.pageTitle, "IMAGE").data?.results
        }
        else -> emptyList()
    }
    // Keying by id keeps the existing order; a fetched post with a known id replaces the old one
    // in place, and new ids go at the front, below a pinned head post.
    val mergedMap = LinkedHashMap(currentList.associateBy { it.id })
    // A null response leaves the merge out, but the list is still republished and onComplete still
    // runs.
    if (errorResponse != null) {
        val processedList = ArrayList<PostModel>()
        for (newPost in errorResponse) {
            var postToAdd = newPost
            when {
                // Modes 2 and 5 give every post the view model's single config. Modes 1 and 4 look
                // it up per channel slug, using an empty slug when the post has no channel. Any
                // other mode keeps each post as fetched.
                mode == 2 || mode == 5 -> {
                    postToAdd = newPost.copy(donationConfigModel = viewModel.donationConfig)
                }
                mode == 1 || mode == 4 -> {
                    val slug = newPost.channel?.slug ?: ""
                    val cachedConfig = viewModel.cache[slug]
                    // When the cache has no entry for the slug, the post's config is cleared to
                    // null.
                    postToAdd = if (cachedConfig != null) {
                        newPost.copy(donationConfigModel = cachedConfig)
                    } else {
                        try {
                            newPost.copy(donationConfigModel = null)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            viewModel.cache[slug] = DonationConfigModel(isActive = false)
                            newPost
                        }
                    }
                }
            }
            processedList.add(postToAdd)
        }
        // A pinned head keeps its top slot, so new posts go directly below it.
        mergedMap.mergeNewFirst(processedList, keepHead = firstPost?.pinned == true)
    }
    viewModel.pendingItems.apply {
        clear()
        addAll(mergedMap.values)
    }
    // toList hands observers a separate list, so later edits to pendingItems do not show through
    // it.
    viewModel.balanceState.value = viewModel.pendingItems.toList()
    onComplete()
}

/**
 * Merges fetched posts by id: a known id replaces the old post in its slot, and new ids go at the
 * front, below the head post when keepHead is set.
 */
internal fun LinkedHashMap<String?, PostModel>.mergeNewFirst(fetched: List<PostModel>, keepHead: Boolean) {
    // Computed before the inserts, so it holds only ids that were absent. For example, existing
    // [P, A, B] with fetched [C, A'] gives [C].
    val newIds = fetched.map { it.id }.filter { it !in this }
    for (item in fetched) {
        // Putting an existing key keeps its insertion slot, so A' replaces A in place.
        this[item.id] = item
    }
    val head = entries.take(if (keepHead) 1 else 0).associate { it.toPair() }
    // Map plus keeps each key's first position, so the order is head, new ids, then the rest. With
    // keepHead the example becomes P, C, A', B.
    val ordered = head + newIds.associateWith { getValue(it) } + this
    // ordered is a separate map, so clearing this map does not empty it before putAll.
    clear()
    putAll(ordered)
}
