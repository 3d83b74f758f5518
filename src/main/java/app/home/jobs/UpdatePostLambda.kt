/*
 * Replaces each current item whose id matches the given post with a copy of that post with pinned
 * set to false, and keeps all other items as they are.
 */
package app.home.jobs

import com.drasavio.android.model.PostModel

class UpdatePostLambda(
    val viewModel: PostViewModel,
    val post: PostModel
) {
    fun run() {
        viewModel.setItems(
            viewModel.items.value.map { existing ->
                if (existing is PostModel && existing.id == post.id) post.copy(pinned = false) else existing
            }.toList()
        )
    }
}
