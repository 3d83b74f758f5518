package app.adapter

import com.drasavio.socket.model.SocketResponseModel

/**
 * Forwards the payload of each socket response to playerState, suspending until the emit
 * completes.
 */
public suspend fun CohostPlayerViewModel.sendSocketResponse(model: SocketResponseModel<*>): Unit {
    playerState.emit(model.data);
}
