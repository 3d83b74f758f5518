/*
 * Counts the status text down from 10 to 0, then runs a visibility callback on the active game,
 * but only if the current reward is a lucky-money message whose game is not open.
 */
package app.dialog6

import app.ui.binding.ProfileInfoBinding

import com.drasavio.socket.model.SocketLuckyMoneyMessageModel

import kotlinx.coroutines.delay

suspend fun luckyMoneyCountdown(binding: ProfileInfoBinding, fragment: RewardDialogFragment) {
	for (i in 10 downTo 0) {
		binding.statusText.text = fragment.resources.getString(R.string.lucky_money_countdown_msg, i.toString())
		delay(1000)
	}

	val one2 = fragment.viewModel.value.rewardModelFlowReadOnly.value as SocketLuckyMoneyMessageModel?
	one2?.let {
		val one1 = it.gameModel
		one1?.let {
			if (!it.isOpen) {
				fragment.viewModel.value.runOnActiveGame(DialogVisibilityCallback(fragment, binding, 1))
			}
		}
	}
}
