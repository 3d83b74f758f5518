package app.live

import com.google.firebase.perf.metrics.Trace
import kotlin.jvm.internal.Ref

/** The room's socket dropped: it connects again with a retry listener that times the attempt on [trace]. */
suspend fun connectSocketRoutine(viewModel: LiveViewModel, roomId: String, channelId: String, startTime: Long, trace: Trace?) {
    viewModel.socketClient.disconnect()
    viewModel.reconnectSocket()
    viewModel.socketClient.listener = SocketConnectCallback(viewModel, true, Ref.BooleanRef(), startTime, trace, roomId, channelId)
}

/** The socket refused the room's token: the user is told that the room could not connect. */
suspend fun showDialogRoutine(viewModel: LiveViewModel, token: String, channelId: String) {
    viewModel.onConnectFailed()
}
