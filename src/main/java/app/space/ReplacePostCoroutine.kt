package app.space

import com.drasavio.android.model.PostModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun PostViewModel.replacePostCoroutine(post: PostModel) {
    // Every item whose id matches is replaced and flagged as shared; all other items are kept in
    // order.
    val updatedList = this@replacePostCoroutine.items.value.map { item ->
        if (item.id == post.id) post.copy(isShared = true) else item
    }
    this@replacePostCoroutine.setItems(updatedList.toMutableList())
}

/** replacePostCoroutine as the block that PostActionHandler launches. */
class ReplacePostCoroutine(private val viewModel: PostViewModel, private val post: PostModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.replacePostCoroutine(post)
}
