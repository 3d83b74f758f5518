/*
 * Publishes a new list in which each item whose id matches `post` becomes a copy of `post` marked
 * reported.
 */
package app.feed

import com.drasavio.android.model.PostModel

class PostStateUpdater(
    val viewModel: PostListViewModel,
    val post: PostModel
) {
    fun update() {
        val current = viewModel.postsState.value
        val updated = current.map {
            if ((it as? PostModel)?.id == post.id) post.copy().apply { isReported = true } else it
        }
        viewModel.setItems(updated.toMutableList())
    }
}
