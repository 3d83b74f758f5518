/*
 * Likes or unlikes a post remotely, then updates the cached copy at the given index. Unliking
 * deletes the reaction; liking may first charge the channel's paid interaction cost through
 * purchaseManager, stopping via onNotEnoughBalance when the balance falls short for a non-premium
 * user. The class wraps the function as a suspend block taking a CoroutineScope.
 */
package app.bookmark

import app.base.isPaidActionAvailableOrDefault
import app.prefs.SharedPrefsStore
import app.remote.calls.bodyOrThrow
import com.drasavio.android.data.remote.body.CreatePostReactionBody
import com.drasavio.android.data.remote.body.Metadata
import com.drasavio.android.data.remote.body.PurchaseActionBody
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.PostUserReactionModel
import kotlinx.coroutines.CoroutineScope

/**
 * Uses reactionCount as the like counter; an out-of-range index still calls the repository but
 * updates nothing locally.
 */
internal suspend fun togglePostReactionAction(
    model: PostModel,
    viewModel: BookmarkViewModel,
    index: Int,
    isUnLike: Boolean,
    balance: Double,
    onNotEnoughBalance: (() -> Unit)?,
) {
    val postId = model.id ?: ""
    val channelId = model.channel?.id ?: ""

    val item = viewModel.posts.getOrNull(index)
    // The count is read before the network call, so the stored value is the old count plus or
    // minus one, not a refetched total.
    var likeCount = item?.reactionCount ?: 0L
    // Cleared on unlike, set to a fresh reaction on like
    var userReaction: PostUserReactionModel? = null
    if (isUnLike) {
        viewModel.repository.api.deletePostReaction(postId).bodyOrThrow()
        // Clamped so unliking at 0 stays 0 instead of going to -1.
        likeCount = (likeCount - 1).coerceAtLeast(0L)
    } else {
        val paidAction =
            viewModel.isPaidActionAvailableOrDefault(
                model.channel,
                model.isOwner == true
            )

        if (paidAction) {
            // Without a channel or cost the charge defaults to 1; the Long is narrowed to Int for
            // quantity.
            val balanceRequired = model.channel?.paidInteractionCost ?: 1L
            // Premium users skip the balance check but still go through confirmPurchase below;
            // balance 0.5 against cost 1 returns early otherwise.
            if (balance < balanceRequired && !SharedPrefsStore.instance.isTeviPremium()) {
                onNotEnoughBalance?.invoke()
                // Returning here leaves both the server and the local list untouched.
                return
            }
            val action = PurchaseActionBody(
                metadata = Metadata(beneficialChannelId = channelId),
                quantity = balanceRequired.toInt()
            )
            viewModel.purchaseManager.confirmPurchase(action)
        }
        viewModel.repository.reactToPost(postId, CreatePostReactionBody())
        likeCount++
        userReaction = PostUserReactionModel()
    }
    if (item != null) {

        viewModel.posts[index] = item.copy(reactionCount = likeCount, userReaction = userReaction)
    }
}

/** togglePostReactionAction as the block that PurchaseActions launches. */
class TogglePostReactionAction(
    private val model: PostModel,
    private val viewModel: BookmarkViewModel,
    private val index: Int,
    private val isUnLike: Boolean,
    private val balance: Double,
    private val onNotEnoughBalance: (() -> Unit)?,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = togglePostReactionAction(model, viewModel, index, isUnLike, balance, onNotEnoughBalance)
}
