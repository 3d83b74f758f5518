package app.collections2

import com.drasavio.android.model.PostModel

internal suspend fun UpdatePostInListSuspend(
    viewModel: PostListViewModel,
    postId: String,
    onResult: (Boolean) -> Unit,
) {
    // The response is ignored; every post with a matching id is copied with replyAllowed set to
    // true regardless of the server state.
    viewModel.api.getPost(postId)
    val posts = viewModel.pageBuffer.filterIsInstance<PostModel>()
    viewModel.syncPosts(posts.map { post ->
        val result: PostModel = if (post.id == postId) {
            post.copy(replyAllowed = true)
        } else {
            post
        }
        result
    })
    onResult(true)
}
