/*
 * Runs one of two deferred actions for the post detail screen. Kind 0 explains a shortage once
 * with a dialog and on later runs opens the purchase sheet with the current balance. Any other
 * kind decrements a reaction on the list adapter, if there is one.
 */
package app.post3

import app.callback.DialogFactory
import app.feed7.ActionLambda
import app.prefs.SharedPrefsStore
import app.lifecycle.ViewModelUtils

class PurchaseHintRunnable(
    private val owner: PostDetailFragment,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val showedBuyAction =
                    SharedPrefsStore.get<Boolean>("KEY_SHOWED_BUY_ACTION_NOT_ENOUGH") as Boolean
                if (!showedBuyAction) {
                    // First time only: explain the action, then remember that it was shown
                    val dialog = DialogFactory.create()
                    dialog.onCloseAction = ActionLambda(6, dialog, owner)
                    dialog.showSafely(owner.childFragmentManager)
                    // The flag is stored right after the dialog is shown, so every later run opens
                    // the purchase sheet instead.
                    SharedPrefsStore.put("KEY_SHOWED_BUY_ACTION_NOT_ENOUGH", true)
                } else {
                    ViewModelUtils.openPurchaseSheet(
                        owner,
                        "post_detail",
                        owner.viewModel.balanceFlow.value.formatMoney(),
                        callback = PostDetailRefreshAction(owner, 0),
                        secondOption = true
                    )
                }
                return
            }

            else -> {
                // Without an adapter nothing happens.
                val adapter = owner.listAdapter
                if (adapter != null) {
                    adapter.decrementReaction()
                }
                return
            }
        }
    }
}
