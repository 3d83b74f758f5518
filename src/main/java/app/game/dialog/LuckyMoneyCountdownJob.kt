/*
 * Counts down on the card's address text. If the view model then holds a reward whose game is not
 * yet open, it asks the view model to run a callback on the active game. It does not dismiss the
 * dialog itself.
 */
package app.game.dialog

import app.livestream.reward.LuckyMoneyViewModel
import app.ui.binding.ProfileCardBindingBase
import com.drasavio.socket.model.SocketLuckyMoneyMessageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Counts down from 10 seconds; afterwards runs a callback if the current game is not open.
 */
class LuckyMoneyCountdownJob(
    val binding: ProfileCardBindingBase,
    val dialog: LuckyMoneyDialogFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var remaining = 10

        while (remaining >= 0) {
            binding.addressText.setText(
                dialog.resources.getString(2132019232, "${remaining}s"),
            )
            delay(1_000L)
            remaining--
        }

        // The reward is read once, after the last tick, so a reward that arrives during the
        // countdown is still seen; a null reward or a null game skips the callback.
        val reward = (dialog.viewModel.value as LuckyMoneyViewModel)
            .rewardModelFlowReadOnly.value as SocketLuckyMoneyMessageModel?
        if (reward != null) {
            val game = reward.gameModel
            if (game != null && !game.isOpen) {
                (dialog.viewModel.value as LuckyMoneyViewModel)
                    .runOnActiveGame(BooleanCallback(dialog, binding, 1))
            }
        }
    }
}
