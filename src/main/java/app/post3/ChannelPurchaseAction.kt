/*
 * Charges a paid interaction on a channel post when one is available and enabled. It then
 * refreshes the channel, calls updateSpace with the post id, checks login and reloads the current
 * post before calling onDone. A short balance calls onInsufficient and returns before any refresh.
 */
package app.post3

import com.drasavio.android.data.remote.body.Metadata
import com.drasavio.android.data.remote.body.PurchaseActionBody
import com.drasavio.android.model.ChannelPostModel
import app.base.isPaidActionAvailableOrDefault
import app.channel.refreshChannel
import app.remote.calls.purchaseAction
import com.drasavio.android.model.PaidInteractionConfigModel

class ChannelPurchaseAction(
    private val viewModel: PostDetailViewModel,
    private val channelPost: ChannelPostModel,
    private val onInsufficient: () -> Unit,
    private val onDone: () -> Unit,
) {
  suspend fun run() {
    if (viewModel.isPaidActionAvailableOrDefault(channelPost)) {
      if (PaidInteractionConfigModel.isEnabled()) {
        // A missing cost defaults to 1, so with a null cost and balance 0 the check 0 >= 1 fails
        // and onInsufficient runs.
        val fee = channelPost.paidInteractionCost ?: 1L
        if (viewModel.balanceFlow.value.amount >= fee) {
          viewModel.userSession.purchaseAction(
              PurchaseActionBody(
                  metadata = Metadata(channelPost.id ?: ""),
                  quantity = fee.toInt()))
        } else {
          onInsufficient()
          return
        }
      }
    }
    refreshChannel(viewModel.channelSlug ?: "", viewModel.channelRepository)
    viewModel.configRepository.updateSpace(channelPost.id ?: "", true)
    viewModel.requireLogin()
    viewModel.loadPost(viewModel.currentPostId)
    onDone()
  }
}
