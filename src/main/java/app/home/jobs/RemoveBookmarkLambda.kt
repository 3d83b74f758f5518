/*
 * Fetches the post by id through postRepository, then emits true on balanceChannel; the wrapper
 * class binds the view model and post id for run().
 */
package app.home.jobs

private suspend fun PostViewModel.removeBookmarkLambda(postId: String) {
    postRepository.getPostById(postId)
    balanceChannel.emit(true)
}

/** The call form PostViewModel uses: RemoveBookmarkLambda(viewModel, postId).run(). */
class RemoveBookmarkLambda(private val viewModel: PostViewModel, private val postId: String) {
    suspend fun run() = viewModel.removeBookmarkLambda(postId)
}
