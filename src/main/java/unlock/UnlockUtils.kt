package unlock

import app.base.BaseViewModel
import app.prefs.SharedPrefsStore
import app.remote.calls.PostRepository
import app.remote.calls.PurchaseManager
import app.remote.calls.bodyOrThrow
import app.remote.calls.purchaseAction
import com.drasavio.android.data.remote.body.CreatePostReactionBody
import com.drasavio.android.data.remote.body.Metadata
import com.drasavio.android.data.remote.body.PurchaseActionBody
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.PostUserReactionModel

/**
 * The like button of a post whose channel may charge for interaction. With [liked] the like is
 * taken back. Otherwise, when the channel charges (and the post is not the user's own), its cost
 * (1 when the channel sets none) is bought first if [balance] covers it or the user is premium;
 * else [onDenied] runs and nothing is sent. [onUpdated] gets the post with its new like count and
 * reaction, then [onSuccess] runs.
 */
suspend fun unlock(
    repository: PostRepository,
    purchaseManager: PurchaseManager,
    liked: Boolean,
    post: PostModel,
    balance: Double,
    onSuccess: (() -> Unit)?,
    onDenied: (() -> Unit)?,
    onUpdated: suspend (PostModel) -> Unit
) {
    val postId = post.id.orEmpty()
    val count = post.reactionCount ?: 0L
    if (liked) {
        repository.api.deletePostReaction(postId).bodyOrThrow()
        onUpdated(post.copy(reactionCount = count - 1, userReaction = null))
    } else {
        if (BaseViewModel.isPaidActionAvailable(post.channel, post.isOwner == true)) {
            val cost = post.channel?.paidInteractionCost ?: 1L
            if (balance < cost && !SharedPrefsStore.isPremium()) {
                onDenied?.invoke()
                return
            }
            purchaseManager.purchaseAction(
                PurchaseActionBody(metadata = Metadata(post.channel?.id.orEmpty()), quantity = cost.toInt())
            )
        }
        repository.reactToPost(postId, CreatePostReactionBody())
        onUpdated(post.copy(reactionCount = count + 1, userReaction = PostUserReactionModel()))
    }
    onSuccess?.invoke()
}
