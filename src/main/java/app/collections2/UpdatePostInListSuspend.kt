package app.collections2

import com.drasavio.android.model.PostModel

internal suspend fun UpdatePostInListSuspend(
    viewModel: PostListViewModel,
    postId: String,
    onResult: (Boolean) -> Unit,
) {
    // Every post with a matching id takes the server's copy; a response without one leaves it as
    // it is.
    val server = viewModel.api.getPost(postId).data
    val posts = viewModel.pageBuffer.filterIsInstance<PostModel>()
    viewModel.syncPosts(posts.map { post ->
        val result: PostModel = if (post.id == postId) {
            server ?: post
        } else {
            post
        }
        result
    })
    onResult(true)
}
