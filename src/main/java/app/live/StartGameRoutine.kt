/*
 * Republishes the current game info as started, taking its time limit from the PK message.
 */
package app.live

import com.drasavio.socket.model.SocketPKMessageModel

internal class StartGameRoutine(
    private val viewModel: LiveViewModel,
    private val pkMessage: SocketPKMessageModel
) {
    suspend operator fun invoke() {
        val currentGameInfo = viewModel.gameInfoState.value
        val timeLimit = pkMessage.messageData?.gameInfo?.timeLimit

        // No current game info yields null, which is still emitted; a missing time limit becomes
        // null.
        val updatedGameInfo = currentGameInfo?.copy(timeLimit = timeLimit, status = "started")

        viewModel.startGameFlow.emit(updatedGameInfo)
    }
}
