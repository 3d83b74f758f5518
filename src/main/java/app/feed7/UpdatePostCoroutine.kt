package app.feed7

import com.drasavio.android.model.PostModel

internal suspend fun UpdatePostCoroutine(post: PostModel, viewModel: PostFeedViewModel) {
    // Only the local copy is marked liked; the incoming post stays unchanged.
    val updatedPost = post.copy(isLiked = true)
    val currentList = viewModel.posts.value
    // Replace every entry with the same id by the updated copy
    val newList = ArrayList<PostModel>().apply {
        for (item in currentList) {
            add(if (item.id == post.id) updatedPost else item)
        }
    }
    // Publishes a fresh list so observers see a new value, then caches the updated post.
    viewModel.setPosts(newList.toList())
    viewModel.postPager.savePostToCache(updatedPost)
}
