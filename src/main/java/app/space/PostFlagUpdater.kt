package app.space

import com.drasavio.android.model.PostModel

/** Replaces the matching item in [viewModel]'s list with [post] with [PostModel.flagged] set to false. */
internal class PostFlagUpdater(
    private val viewModel: PostViewModel,
    private val post: PostModel,
) {
    suspend fun update() {
        viewModel.setItems(
            viewModel.items.value.map { item ->
                if (item.id == post.id) post.copy(flagged = false) else item
            }.toMutableList(),
        )
    }
}
