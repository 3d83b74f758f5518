/*
 * Optionally runs onStart, then counts the title down from 10 to 0 in one-second steps before
 * calling onFinished and dismissing the dialog.
 */
package app.dialog6

import app.ui.binding.ProfileInfoBinding

import kotlinx.coroutines.delay

suspend fun countdownWithCallback(startCallback: Boolean, fragment: RewardDialogFragment, binding: ProfileInfoBinding) {
	if (startCallback) {
		fragment.onStart?.invoke()
	}

	for (i in 10 downTo 0) {
		binding.titleText.text = fragment.resources.getString(R.string.profile_more_coins, i.toString())
		delay(1000)
	}

	fragment.onFinished?.invoke()
	fragment.dismissAllowingStateLoss()
}
