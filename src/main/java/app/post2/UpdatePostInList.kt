/*
 * Marks one post in the view model's list as pinned by rebuilding the list with a pinned copy of
 * each matching item, then reports success. The class wraps this as a suspend block that takes a
 * CoroutineScope.
 */
package app.post2

import com.drasavio.android.model.PostModel
import kotlinx.coroutines.CoroutineScope

private suspend fun updatePostInList(viewModel: CreatePostViewModel, postId: String, onResult: (Boolean) -> Unit) {
    viewModel.postRepository.getPost(postId)
    // Non-matching posts are kept as the same objects. onResult always receives true here.
    val curr = ArrayList<PostModel>(viewModel.posts.size).apply {
        viewModel.posts.forEach {
            add(
                if (it.id == postId) {
                    it.copy(pinned = true)
                } else {
                    it
                }
            )
        }
    }

    viewModel.setItems(
        curr
    )
    onResult(true)
}

/** The function as the block that the channel feed's post menu launches; [completion] is unused. */
class UpdatePostInList(
    val viewModel: CreatePostViewModel,
    val postId: String,
    val onResult: (Boolean) -> Any?,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        updatePostInList(viewModel, postId) { onResult(it) }
    }
}
