/*
 * Reads the current balance amount and passes it to trackPostAction along with the post, the flag
 * and both callbacks. The save step it supplies writes the saved post to the pager cache through
 * PostSaveCoroutine.
 */
package app.feed7

import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.PostModel

internal suspend fun ClaimRewardCoroutine(
    viewModel: PostFeedViewModel,
    enabled: Boolean,
    post: PostModel,
    onSuccess: () -> Unit,
    onFailure: () -> Unit
) {
    val currentBalance = (viewModel.balanceStateFlow.value as BalanceModel).amount
    viewModel.trackPostAction(
        viewModel.postApi,
        viewModel.accountStore,
        enabled,
        post,
        currentBalance,
        onSuccess,
        onFailure,
        { savedPost: PostModel -> PostSaveCoroutine(savedPost, viewModel) }
    )
}
