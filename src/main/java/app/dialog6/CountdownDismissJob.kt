/*
 * Counts the title text down from 10 to 0, one second per step, then calls onFinished and
 * dismisses the dialog.
 */
package app.dialog6

import app.ui.binding.ProfileInfoBinding

import kotlinx.coroutines.delay

suspend fun countdownDismiss(binding: ProfileInfoBinding, fragment: RewardDialogFragment) {
	for (i in 10 downTo 0) {
		binding.titleText.text = fragment.resources.getString(R.string.profile_more_coins, i.toString())
		delay(1000)
	}

	fragment.onFinished?.invoke()
	fragment.dismissAllowingStateLoss()
}
