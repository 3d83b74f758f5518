package app.event.jobs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import app.live.LiveRoomViewModel

/**
 * Runs the view model's pending-message drain every 100 ms while the scope is active.
 */
class ChatPollingJob(private val viewModel: LiveRoomViewModel) {
    suspend fun run(scope: CoroutineScope) {
        // Stops at the first check after the scope is cancelled; delay also throws on
        // cancellation, so the loop never runs on a dead scope.
        while (scope.isActive) {
            viewModel.drainPendingMessages()
            delay(100)
        }
    }
}
