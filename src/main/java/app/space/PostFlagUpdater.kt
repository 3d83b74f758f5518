package app.space

import com.drasavio.android.model.PostModel
import kotlinx.coroutines.CoroutineScope

/** Replaces the matching item in [viewModel]'s list with [post] with [PostModel.hideTranslate] set to false. */
internal class PostFlagUpdater(
    private val viewModel: PostViewModel,
    private val post: PostModel,
) : suspend (CoroutineScope) -> Unit {
    /** The block that PostActionHandler launches. */
    override suspend fun invoke(scope: CoroutineScope) = update()

    suspend fun update() {
        viewModel.setItems(
            viewModel.items.value.map { item ->
                if (item is PostModel && item.id == post.id) post.copy(hideTranslate = false) else item
            }.toMutableList(),
        )
    }
}
