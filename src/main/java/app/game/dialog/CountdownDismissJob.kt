/*
 * Runs the same countdown without any start callback: writes a string resource formatted with the
 * seconds (such as "7s") into the name text once per second, then fires onDismiss and dismisses
 * with state loss allowed.
 */
package app.game.dialog

import app.ui.binding.ProfileCardBindingBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Counts down from 10 seconds, then notifies and dismisses the dialog. */
class CountdownDismissJob(val binding: ProfileCardBindingBase, val dialog: LuckyMoneyDialogFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var remaining = 10
        while (remaining >= 0) {
            binding.nameText.setText(dialog.resources.getString(2132019210, "${remaining}s"))
            delay(1000L)
            --remaining
        }
        dialog.onDismiss?.invoke()
        dialog.dismissAllowingStateLoss()
    }
}
