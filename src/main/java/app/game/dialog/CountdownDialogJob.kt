/*
 * Drives a ten-second countdown label on a lucky money dialog, then fires its dismiss callback and
 * closes it; the start callback fires first only when hasCallback is true.
 */
package app.game.dialog

import app.ui.binding.ProfileCardBindingBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Optionally notifies the start, counts down from 10 seconds, then notifies and dismisses the dialog.
 */
class CountdownDialogJob(
    val hasCallback: Boolean,
    val dialog: LuckyMoneyDialogFragment,
    val binding: ProfileCardBindingBase,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (hasCallback) {
            dialog.onStart?.invoke()
        }

        var remaining = 10
        // Ticks from 10 to 0 inclusive, giving eleven labels of one second each, so dismissal
        // comes about 11 seconds after start.
        while (remaining >= 0) {
            binding.nameText.setText(
                dialog.resources.getString(2132019210, "${remaining}s"),
            )
            delay(1000L)
            remaining--
        }

        dialog.onDismiss?.invoke()
        dialog.dismissAllowingStateLoss()
    }
}
