/*
 * Copies the current game info with the PK message's time limit and status "started", then emits
 * it on gameInfoUpdateFlow; a null game info emits null.
 */
package app.live

import com.drasavio.socket.model.SocketPKMessageModel

suspend fun updatePkStarted(viewModel: LiveRoomViewModel, messageModel: SocketPKMessageModel) {
    var currentGameInfo = viewModel.gameInfoState.value
    currentGameInfo = currentGameInfo?.copy(
        timeLimit = messageModel.messageData?.gameInfo?.timeLimit,
        status = "started",
    )
    val emitFlow = viewModel.gameInfoUpdateFlow
    emitFlow.emit(currentGameInfo)
}
