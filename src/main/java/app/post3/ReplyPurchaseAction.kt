/*
 * Delegates the reply purchase flow to observeSession on the post repository, passing the session,
 * skip flag, reply and both callbacks.
 */
package app.post3

import com.drasavio.android.model.PostReplyModel
import app.payment.observeSession

/**
 * Hands the reply, the current balance and the post state to [observeSession].
 */
class ReplyPurchaseAction(
    private val viewModel: PostDetailViewModel,
    private val skipReaction: Boolean,
    private val reply: PostReplyModel?,
    private val onInsufficient: () -> Unit,
    private val onTopUpReady: () -> Unit,
) {
  /**
   * Balance and post state are read once per call, so later changes are not passed on.
   */
  suspend fun run() {
    viewModel.postRepository.observeSession(
        viewModel.userSession,
        viewModel.balanceFlow.value.amount,
        skipReaction,
        viewModel.postState.value,
        reply,
        { onTopUpReady() },
        onInsufficient,
    )
  }
}
