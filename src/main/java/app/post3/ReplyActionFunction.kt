/*
 * Handles one of two reply actions from the post detail screen. Kind 0 reports the reply. Any
 * other kind opens the reply's child replies in a dialog, unless an NSFW gate applies.
 */
package app.post3

import app.post4.ReplyChildDialogFragment
import app.prefs.SharedPrefsStore
import app.space.ClickableFragment
import com.drasavio.android.model.PostReplyModel

class ReplyActionFunction(
    private val owner: PostDetailFragment,
    private val reply: PostReplyModel?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // A reply without an id is reported with an empty id string.
                owner.viewModel.reportPost(
                    reply?.id ?: "", PopupOptionHandler(
                        owner,
                        3
                    )
                )
                return
            }

            else -> {
                val post = owner.viewModel.postFlow.value
                val channel = post?.channel
                val isChannelNsfw = channel?.isNSFW == true
                // The gate applies only when the channel is NSFW, the user has not allowed NSFW
                // content and the user does not own the post.
                if (isChannelNsfw && !SharedPrefsStore.isAllowNsfw() && post?.isOwner != true
                ) {
                    ClickableFragment()
                        .showSafely(owner.childFragmentManager)
                } else {
                    val viewModel = owner.viewModel
                    viewModel.estEarningsState.value = reply
                    viewModel.pendingText = null
                    // Setting draftText to the reply id is what makes the filter sheet sort these
                    // child replies instead of the post list.
                    viewModel.draftText = reply!!.id ?: ""
                    viewModel.pendingReplies.clear()
                    viewModel.loadReplies()
                    val callback = PostDetailCallback(
                        owner,
                        9
                    )
                    val dialog = ReplyChildDialogFragment()
                    dialog.onDismissCallback = callback
                    dialog.showSafely(owner.childFragmentManager)
                }
                return
            }
        }
    }
}
