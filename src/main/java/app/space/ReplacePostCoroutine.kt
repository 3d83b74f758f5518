package app.space

import com.drasavio.android.model.PostModel
import com.drasavio.android.model.PostUserReactionModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun PostViewModel.replacePostCoroutine(post: PostModel) {
    // Every item whose id matches is replaced and marked reacted (this version's PostModel holds
    // that as userReaction, as postLikeUpdater sets it); all other items are kept in order.
    val updatedList = this@replacePostCoroutine.items.value.map { item ->
        if ((item as? PostModel)?.id == post.id) post.copy(userReaction = PostUserReactionModel()) else item
    }
    this@replacePostCoroutine.setItems(updatedList.toMutableList())
}

/** replacePostCoroutine as the block that PostActionHandler launches. */
class ReplacePostCoroutine(private val viewModel: PostViewModel, private val post: PostModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.replacePostCoroutine(post)
}
