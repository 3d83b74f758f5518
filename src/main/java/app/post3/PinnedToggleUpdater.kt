/*
 * Sends an update that flips the post's pinned flag, publishes the returned post into the view
 * model's postState, then reports true through onUpdated.
 */
package app.post3

import com.drasavio.android.model.PostModel

internal class PinnedToggleUpdater(
    private val pinned: Boolean,
    private val viewModel: PostDetailViewModel,
    private val postId: String,
    private val onUpdated: (Boolean) -> Unit,
) {
    suspend operator fun invoke() {
        // The request carries the inverse of the current value, so pinned true sends pinned false.
        val params = HashMap<String, Any>().apply { put("pinned", !pinned) }
        val response = viewModel.postRepository.updatePost(postId, params)
        val model = response.data as PostModel?
        viewModel.postState.value = model
        // True is passed even when the response carried no post.
        onUpdated(true)
    }
}
