/*
 * Marks the game started on both status flows, fixes the elapsed time unless resuming, and
 * restarts the countdown collector under a fresh job.
 */
package app.live

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GameStartHandler(
    private val viewModel: LiveRoomViewModel,
    private val resumed: Boolean,
) {

    suspend fun run() {
        viewModel.gameStatusFlow.emit("started")
        val current = viewModel.gameInfoState.value?.copy(status = "started")
        viewModel.gameInfoFlow.emit(current)
        if (!resumed) {
            val start = viewModel.gameInfoState.value?.start?.toLong()
            if (start != null) {
                viewModel.elapsedSeconds =
                    if (start == 0L) 0.0 else ((System.currentTimeMillis() - start) / 1000).toDouble()
            }
        }
        // Cancelling the old job first stops any earlier collectCountdown before the replacement
        // is launched.
        viewModel.scopeJob.cancel()
        viewModel.scopeJob = Job()
        val ctx = viewModel.createViewModelScope()
        ctx.launch(kotlinx.coroutines.Dispatchers.Main + viewModel.scopeJob) {
            collectCountdown(viewModel)
        }
    }
}
