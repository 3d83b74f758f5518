/*
 * Counts down one step per second: each run waits a second, decrements the count clamped at zero
 * and emits it, then either schedules a fresh run or finishes the countdown and starts
 * ElapsedTicker.
 */
package app.live

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CountdownLoop(private val viewModel: LiveRoomViewModel) {

    suspend fun run() {
        delay(1000L)
        val remaining = maxOf(viewModel.countState.value - 1, 0)
        viewModel.countFlow.emit(remaining)
        if (remaining > 0) {
            viewModel.launchInLifecycleScope { CountdownLoop(viewModel).run() }
        } else {
            viewModel.timerFinished = true
            // Cancelling children before the launch below keeps the new ticker under countdownJob
            // alive.
            viewModel.countdownJob.cancelChildren()
            viewModel.onCountdownEnd()
            viewModel.viewModelScope.launch(viewModel.countdownJob) { ElapsedTicker(viewModel).run() }
        }
    }
}
