/*
 * Reacts to the current post and charges a paid interaction first when the channel requires one.
 * With skipReaction it only fetches the post's comments, and free interactions react directly.
 * Paid ones need enough balance or isTeviPremium; otherwise onInsufficient runs and nothing is
 * sent.
 */
package app.post3

import com.drasavio.android.data.remote.body.CreatePostReactionBody
import com.drasavio.android.data.remote.body.Metadata
import com.drasavio.android.data.remote.body.PurchaseActionBody
import com.drasavio.android.model.PostModel
import app.base.isPaidActionAvailableOrDefault
import app.prefs.SharedPrefsStore
import app.remote.calls.purchaseAction

class PostPurchaseAction(
    private val skipReaction: Boolean,
    private val viewModel: PostDetailViewModel,
    private val post: PostModel?,
    private val onInsufficient: (() -> Unit)?,
) {
  suspend fun run() {
    val repo = viewModel.postRepository
    if (skipReaction) {
      repo.getPostComments(viewModel.currentPostId)
      return
    }
    val creatorId = post?.channel?.id ?: ""
    val isPaid = viewModel.isPaidActionAvailableOrDefault(post?.channel, post?.isOwner == true)
    if (!isPaid) {
      repo.reactToPost(viewModel.currentPostId, CreatePostReactionBody())
      return
    }
    // Paid interactions are charged before the reaction is sent.
    val tevToSpend = (post?.channel?.paidInteractionCost ?: 1L).toInt()
    val current = viewModel.balanceFlow.value.amount
    val hasBalance = current >= tevToSpend
    // When isTeviPremium is true, a short balance still proceeds: with cost 3 and balance 1,
    // purchaseAction is still called.
    if (!hasBalance && !SharedPrefsStore.instance.isTeviPremium()) {
      onInsufficient?.invoke()
      return
    }
    viewModel.userSession.purchaseAction(
        PurchaseActionBody(
            metadata = Metadata(creatorId),
            quantity = tevToSpend,
        )
    )
    repo.reactToPost(viewModel.currentPostId, CreatePostReactionBody())
  }
}
