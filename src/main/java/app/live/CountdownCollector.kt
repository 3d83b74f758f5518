/*
 * Ticks every 100 ms, adding 0.1 to elapsedSeconds and emitting the remaining whole seconds, the
 * percent progress and, within 25 seconds of the end, true; once elapsed reaches duration it emits
 * "time_out", cancels timerJob and returns.
 */
package app.live

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.collectCountdown(viewModel: LiveRoomViewModel) {
    while (true) {
        ensureActive()
        if (!(viewModel.elapsedSeconds < viewModel.durationSeconds)) {
            val statusFlow = viewModel.statusFlow
            statusFlow.emit("time_out")
            viewModel.timerJob.cancel()
            return
        }
        viewModel.elapsedSeconds += 0.1
        // toInt truncates, so 12.7 seconds left emits 12.
        viewModel.remainingFlow.emit((viewModel.durationSeconds - viewModel.elapsedSeconds).toInt())
        viewModel.progressFlow.emit((viewModel.elapsedSeconds * 100 / viewModel.durationSeconds))
        if (viewModel.durationSeconds - viewModel.elapsedSeconds <= 25.0) {
            val nearTimeoutFlow = viewModel.nearTimeoutFlow
            nearTimeoutFlow.emit(true)
        }
        delay(100L)
    }
}
