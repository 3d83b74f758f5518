package app.post3

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.LifecycleHelpers
import kotlinx.coroutines.launch

/**
 * The no-argument callbacks of PostDetailFragment, one per kind. Kinds with no job here (3, 5, 6,
 * 7, 8, 9, 12 to 14, 16, 17, 18, 22, 23) do nothing.
 */
class PostDetailAction(val fragment: PostDetailFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        when (kind) {
            // Tap on the banner of the post being written: opens that post.
            0 -> fragment.walletViewModel.editingPost.value?.id?.let {
                PostDetailFragment.newInstance(it, false, source = "post_detail").showSafely(fragment.childFragmentManager)
            }
            // Logged in from the login sheet: the login state and the post are read again.
            1 -> {
                viewModel.requireLogin()
                viewModel.refresh()
            }
            // The star balance and its plus button open the star top-up.
            2, 4 -> LifecycleHelpers.showStarDialog(
                fragment.requireActivity() as AppCompatActivity, "post_detail",
                viewModel.balanceFlow.value.formatMoney(), ownerId = viewModel.postState.value?.channel?.ownerId
            )
            // Tap on the reply input: it takes the focus, which shows the composer's panels.
            10 -> fragment.binding.searchInput.requestFocus()
            // Too few stars for a paid reply or translation.
            11, 21 -> fragment.lifecycleScope.launch {
                @Suppress("UNCHECKED_CAST")
                (NotEnoughBalanceHint(fragment, null) as suspend () -> Any?)()
            }
            // The reply switch of the owner's post menu: replies are turned off if they are on, and
            // on if they are off; the menu closes.
            5 -> {
                val post = viewModel.postState.value
                viewModel.updateReplyAllowed(post?.id ?: "", post?.replyAllowed == true) {}
                fragment.shareHelper?.dismiss()
            }
            // A membership was bought, or a reaction was sent: the post is read again.
            15, 19, 20 -> viewModel.refresh()
        }
    }
}
