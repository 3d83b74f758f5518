/*
 * Asks the game API to update the seat, then emits a copy of the current game whose timeLimit is
 * set to the index. It then shows a success toast.
 */
package app.live

import app.base.BaseViewModel.Companion.showErrorMessage
import com.drasavio.socket.model.GameInfo
import app.remote.calls.UpdatePkGameRequest

suspend fun gameSeatUpdater(viewModel: LiveViewModel, gameInfo: GameInfo, index: Int) {
    UpdatePkGameRequest(viewModel.gameApi, gameInfo.id ?: "", index)
    // This is null when gameFlow holds no game, and the null is still emitted.
    val updatedGameInfo = viewModel.gameFlow.value?.copy(timeLimit = index)
    viewModel.gameSeatFlow.emit(updatedGameInfo)
    // This success message goes through the error-message toast.
    viewModel.showErrorMessage(true, "Update Successfully!")
}
