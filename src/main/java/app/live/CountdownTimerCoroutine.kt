/*
 * Runs a repeating mm:ss countdown into the view model's countdownText, ticking every second while
 * the given scope is active. When a cycle reaches zero and the follower limit check passes, it
 * cancels its own scope. It then starts the paid purchase in a fresh view-model scope, so the
 * purchase is not cancelled along with the timer.
 */
package app.live

import app.base.BaseViewModel
import app.lifecycle.ViewModelUtils
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CountdownTimerCoroutine(
    private val viewModel: LiveViewModel,
) {
    /**
     * Minutes are not capped, so 125 gives "02:05" and 3600 gives "60:00".
     */
    fun format(seconds: Long): String =
        String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)

    suspend fun run(scope: CoroutineScope) {
        val timeStamp = ViewModelUtils.getIntervalSeconds()
        viewModel.countdownText.value = format(timeStamp)

        var elapsed: Long = 0
        // Ticks once per second; the remaining time wraps around after reaching zero
        while (scope.isActive) {
            delay(1000L)
            elapsed++
            val remaining = (timeStamp - elapsed % timeStamp) % timeStamp
            viewModel.countdownText.value = format(remaining)
            if (remaining == 0L && BaseViewModel.isChannelFollowerLimitReached()) {
                scope.cancel()
                viewModel.createViewModelScope().launch(
                    block = { PaidInteractionPurchaser(viewModel).purchase() },
                )
            }
        }
    }
}
