/*
 * Reads the current game from the view model's holder and, when it has an id, runs an update of
 * that game id through the vote task; otherwise nothing is sent.
 */
package app.live

import app.core2.CoroutineBuilders
import app.remote.calls.UpdateGameIdLambda
import com.drasavio.socket.model.GameInfo

internal class GameInfoLoader(
    private val viewModel: LiveRoomViewModel
) {
    suspend fun run() {
        val gameId = (viewModel.gameInfoHolder.value as GameInfo?)?.id
        if (gameId != null) {
            CoroutineBuilders.execute(
                viewModel.voteTask,
                UpdateGameIdLambda(gameId, viewModel.voteTask)
            )
        }
    }
}
