/*
 * Handles one kind of tap on ReplyChildDialogFragment, picked by rememberMe when the listener is
 * built. Mode 0 runs FragmentActions mode 1 through ViewModelUtils.runOnFragment. Mode 1 opens the
 * purchase sheet with the formatted balance. Mode 2 either shows the NSFW prompt or records a
 * reply engagement. Any other mode dismisses the dialog.
 */
package app.post4

import android.view.View
import analytics.AnalyticsTracker
import app.lifecycle.ViewModelUtils
import app.prefs.SharedPrefsStore
import app.space.ClickableFragment
import com.drasavio.android.model.BalanceModel

class PostActionClickListener(
    private val replyChildDialogFragment: ReplyChildDialogFragment,
    private val rememberMe: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when(rememberMe) {
            0 -> {
                ViewModelUtils.runOnFragment(replyChildDialogFragment) { FragmentActions(replyChildDialogFragment, 1).invoke() }
            }
            1 -> {
                // balanceFlow.value must be a non-null BalanceModel, or the cast throws before the
                // sheet opens.
                ViewModelUtils.openPurchaseSheet(replyChildDialogFragment, "post_detail", (replyChildDialogFragment.getViewModel().balanceFlow.value as BalanceModel).formatMoney())
            }
            2 -> {
                // The prompt shows only when the channel is NSFW, the NSFW preference is off and
                // the user is not the owner. A null post skips the prompt and is tracked.
                if(replyChildDialogFragment.getViewModel().postFlow.value?.channel?.isNSFW == true && !SharedPrefsStore.instance.isAllowNsfw() && replyChildDialogFragment.getViewModel().postFlow.value?.isOwner != true) {
                    ClickableFragment().showSafely(replyChildDialogFragment.childFragmentManager)
                } else {
                    AnalyticsTracker.trackPostEngagement("reply", replyChildDialogFragment.getViewModel().postFlow.value?.id ?: "")
                }
            }
            else -> {
                replyChildDialogFragment.dismissAllowingStateLoss()
            }
        }
    }
}
