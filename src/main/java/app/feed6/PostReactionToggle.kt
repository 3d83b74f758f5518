/*
 * Toggles the current user's reaction on a post and mirrors the change in the view model's pending
 * item at the given index. An existing reaction is deleted and the count goes down by one.
 * Otherwise, a paid action may be charged first, then the reaction is created and the count goes
 * up by one. The local item is replaced only after the remote calls return. pendingItems is
 * modified in place but not pushed to balanceState here.
 */
package app.feed6

import kotlinx.coroutines.CoroutineScope

import app.prefs.SharedPrefsStore
import com.drasavio.android.data.remote.body.CreatePostReactionBody
import com.drasavio.android.data.remote.body.Metadata
import com.drasavio.android.data.remote.body.PurchaseActionBody
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.PostUserReactionModel
import kotlinx.coroutines.delay
import app.remote.calls.bodyOrThrow
import app.remote.calls.purchaseAction
import app.base.isPaidActionAvailableOrDefault

class PostReactionToggle(
    val targetPost: PostModel,
    val viewModel: PostViewModel,
    private val index: Int,
    val isReacted: Boolean,
    val balance: Double,
    private val callback: (() -> Unit)?,
) : suspend (CoroutineScope) -> Unit {
    // The Java caller launches it as a coroutine block.
    override suspend fun invoke(scope: CoroutineScope) { toggle() }

    suspend fun toggle() {
        val postId = targetPost.id ?: ""
        val channelId = targetPost.channel?.id ?: ""
        // An out-of-range index gives null. The remote calls still run, but no local item is
        // updated.
        val item = viewModel.pendingItems.getOrNull(index)
        val replyCount = item?.reactionCount ?: 0L

        if (isReacted) {
            viewModel.dataSource.api.deletePostReaction(postId).bodyOrThrow()
            val updatedItem = item?.copy(reactionCount = replyCount - 1, userReaction = null)
            if (updatedItem != null)
                viewModel.pendingItems[index] = updatedItem
        } else {
            val isOwner = targetPost.isOwner == true
            if (viewModel.isPaidActionAvailableOrDefault(targetPost.channel, isOwner)) {
                // The cost is 1 when the channel or its cost is missing. For example, a balance of
                // 0.5 against the default cost of 1 triggers the callback path.
                val amount: Long = targetPost.channel?.paidInteractionCost ?: 1
                // Not enough balance and no premium: notify the caller instead of reacting
                if (balance < amount && !SharedPrefsStore.instance.isTeviPremium()) {
                    // Waits 200 ms, then notifies the caller and returns without charging or
                    // reacting.
                    delay(200L)
                    callback?.invoke()
                    return
                }
                val param = Metadata(channelId)
                val call = PurchaseActionBody(
                    metadata = param,
                    quantity = amount.toInt()
                )
                // The purchase is awaited before the reaction request, so the charge always
                // precedes the reaction.
                viewModel.session.purchaseAction(call)
            }
            val postEmbedding = CreatePostReactionBody()
            viewModel.dataSource.reactToPost(postId, postEmbedding)
            // An empty reaction model marks the post as reacted locally, so the next toggle takes
            // the delete branch.
            val updatedItem = item?.copy(reactionCount = replyCount + 1, userReaction = PostUserReactionModel())
            if (updatedItem != null) {
                viewModel.pendingItems[index] = updatedItem
            }
        }
    }
}
