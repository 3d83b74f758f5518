/*
 * Loads one page of image posts for the view model, picking the request by retryCount. It attaches
 * donation configs and appends only posts not already pending. The response's next value goes into
 * imageUrl, and a copy of the merged list is published in balanceState. The load flags are then
 * reset and refreshData is called.
 */
package app.feed6

import com.drasavio.android.model.DonationConfigModel
import com.drasavio.android.model.PostModel

class PostListLoadAction(
    private val viewModel: PostViewModel,
    private val id: Long
) {
    suspend operator fun invoke() {
        val repo = viewModel.dataSource
        // The request depends on which kind of post list the screen shows
        val response = when (viewModel.retryCount) {
            1 -> repo.getPosts(id, type = "IMAGE")
            // With shareLink "OLDEST" this calls getChannelPostsAfter; any other value calls
            // getChannelPostsBefore.
            2 -> if (viewModel.shareLink == "OLDEST") {
                repo.getChannelPostsAfter(viewModel.imageName ?: "", id, viewModel.postId, type = "IMAGE")
            } else {
                repo.getChannelPostsBefore(viewModel.imageName ?: "", id, viewModel.postId, type = "IMAGE")
            }
            4 -> repo.getPostsPage(10, "IMAGE", id)
            5 -> repo.getUserPostsByTitle(viewModel.imageName ?: "", viewModel.pageTitle, 10, id, "IMAGE")
            else -> repo.getLatestPosts(id, "IMAGE")
        }
        val result = response.data
        val items = result?.results
        viewModel.imageUrl = result?.next
        var list: List<PostModel>? = items?.map { item ->
            var post = item
            when (viewModel.retryCount) {
                // Types 1 and 4 take the config cached under the channel slug, and a post without
                // a channel uses the empty slug as key. Without a cache hit, the config is set to
                // null.
                1, 4 -> {
                    val channel = post.channel
                    val slug = channel?.slug.orEmpty()
                    val cached = viewModel.cache[slug]
                    if (cached != null)
                        post = post.copy(donationConfigModel = cached)
                    else {
                        try {
                            post = post.copy(donationConfigModel = null)
                        } catch (e: Exception) {
                                e.printStackTrace()
                                viewModel.cache[slug] = DonationConfigModel(isActive = false)
                        }
                    }
                }
                2, 5 -> {
                    post = post.copy(donationConfigModel = viewModel.donationConfig)
                }
            }
            post
        }
        if (list != null && list.isNotEmpty()) {
            val pending = viewModel.pendingItems
            val existingIds = pending.mapNotNull { it.id }.toHashSet()
            // Posts without an id always pass. For example, pending ids {1, 2} with loaded ids 2,
            // 3 and null keep 3 and null.
            val filtered = list.filter { it.id == null || it.id !in existingIds }
            if (filtered.isNotEmpty()) {
                pending.addAll(filtered)
                val snapshot = pending.toList()
                viewModel.balanceState.value = snapshot
            }
        }
        // Runs also when nothing was loaded, so the loading flags are cleared either way.
        viewModel.flagState.value = false
        viewModel.loadStarted = false
        viewModel.refreshData()
    }
}
