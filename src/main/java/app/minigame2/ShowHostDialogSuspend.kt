/*
 * After a 200 ms delay, shows a gift dialog through the child fragment manager, with the host flag
 * under KEY_IS_HOST and a callback invoking GiftCallAction.
 */
package app.minigame2

import androidx.core.os.bundleOf
import app.talralin.GiftDialogFragment
import kotlinx.coroutines.delay

suspend fun showHostDialogSuspend(fragment: GameFragment) {
    delay(200L)
    val isHost = fragment.eventViewModel.isHost()
    val giftDialogFragment = GiftDialogFragment()
    giftDialogFragment.callback = { GiftCallAction(fragment, 4)() }
    giftDialogFragment.setArguments(
        bundleOf(
            "KEY_IS_HOST" to isHost
        )
    )
    giftDialogFragment.showDialog(fragment.getChildFragmentManager())
}
