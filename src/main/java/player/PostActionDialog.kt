package player

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.drasavio.android.R
import com.drasavio.android.model.PostModel

/**
 * The choice a locked post offers in the older lists: unlock this post alone, or become a member
 * of its channel (free where the channel has a free plan). [onPostSelected] gets the post to buy,
 * [onActionDone] runs for the membership, and [onActionFailed] gets a message when the post can't
 * be offered.
 */
class PostActionDialog : DialogFragment() {
    var post: PostModel? = null
    var hasFreePlan = false
    var hasPaidPlan = false

    var onPostSelected: ((PostModel) -> Unit)? = null
    var onActionDone: (() -> Unit)? = null
    var onActionFailed: ((String?) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val item = post
        val message = if (hasFreePlan) R.string.text_click_to_unlock_this_post_only_or_become_a_member_free
        else R.string.text_click_to_unlock_this_post_only_or_become_a_member
        val builder = AlertDialog.Builder(requireContext()).setMessage(message)
        if (item?.productId != null) {
            builder.setPositiveButton(R.string.text_click_to_unlock_this_post) { _, _ -> onPostSelected?.invoke(item) }
        }
        if (hasFreePlan || hasPaidPlan) {
            builder.setNegativeButton(R.string.lbl_subscribe) { _, _ -> onActionDone?.invoke() }
        }
        if (item == null) onActionFailed?.invoke(null)
        return builder.create()
    }

    companion object {
        fun newInstance(post: PostModel, hasFreePlan: Boolean, hasPaidPlan: Boolean) = PostActionDialog().also {
            it.post = post
            it.hasFreePlan = hasFreePlan
            it.hasPaidPlan = hasPaidPlan
        }
    }
}
