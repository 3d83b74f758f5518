package app.post4

import app.ui.binding.FragmentChannelListBinding
import com.drasavio.android.model.PostReplyModel

/**
 * Collects the reply being answered (the view model's estEarningsFlow): the secondary list shows
 * that reply alone, or nothing once it is cleared, and the input row is laid out again. The
 * binding is the one the fragment renders into.
 */
class PendingAction(
    private val binding: FragmentChannelListBinding,
    private val fragment: ReplyChildDialogFragment,
    completion: Any?
) : suspend (PostReplyModel?) -> Unit {
    override suspend fun invoke(reply: PostReplyModel?) {
        fragment.secondaryAdapter?.submitData(if (reply != null) listOf<Any>(reply) else emptyList())
        fragment.updateVisibility()
    }
}
