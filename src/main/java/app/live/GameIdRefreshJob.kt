package app.live

import app.core2.CoroutineBuilders
import app.remote.calls.FetchByGameIdLambda
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Sends the current game's ID, then waits 2000 ms.
 * Returns at once when no game is set. It is launched as a block on a view-model scope; the last
 * constructor argument is the continuation slot, passed null.
 */
class GameIdRefreshJob(private val viewModel: LiveViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    val gameInfo = viewModel.gameInfo.value ?: return
    // A missing game ID is sent as an empty string rather than skipping the request.
    CoroutineBuilders.runRequest(viewModel.gameRepository, FetchByGameIdLambda(gameInfo.id ?: "", viewModel.gameRepository, null))
    delay(2000)
    }
}
