package app.live

import app.core2.CoroutineBuilders
import app.remote.calls.SendGameIdLambda
import kotlinx.coroutines.delay

/**
 * Sends the current game's ID, then waits 2000 ms.
 * Returns at once when no game is set.
 */
suspend fun GameIdRefreshJob(viewModel: LiveViewModel) {
    val gameInfo = viewModel.gameSession.gameInfo.value ?: return
    // A missing game ID is sent as an empty string rather than skipping the request.
    CoroutineBuilders.runRequest(viewModel.gameRepository, SendGameIdLambda(gameInfo.id ?: "", viewModel.gameRepository, null))
    delay(2000)
}
