package app.space

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the selected post again and puts the fresh copy in the list. The id is read when the task
 * is built, since the caller clears the selection right after launching it.
 */
class SelectedPostTask(private val viewModel: PostViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    private val postId = viewModel.selectedPost?.id

    override suspend fun invoke(scope: CoroutineScope) {
        val id = postId ?: return
        viewModel.updatePost(viewModel.postRepository.getPostDetail(id).data)
    }
}
