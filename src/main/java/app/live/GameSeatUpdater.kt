package app.live

import com.drasavio.socket.model.GameInfo
import app.remote.calls.updatePkGameRequest

suspend fun gameSeatUpdater(viewModel: LiveViewModel, gameInfo: GameInfo, index: Int) {
    updatePkGameRequest(viewModel.gameApi, gameInfo.id ?: "", index)
    // Stays null when no game is held, and that null is still emitted.
    val updatedGameInfo = viewModel.gameFlow.value?.copy(seatIndex = index)
    viewModel.gameSeatFlow.emit(updatedGameInfo)
    // This success message is passed with isError set to true.
    viewModel.showErrorMessage(isError = true, message = "Update Successfully!")
}
