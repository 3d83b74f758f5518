package app.voting2

import app.socket.SocketEventListener

/**
 * Socket listener of the voting viewer, written from VotingViewerViewModel.connect: a reconnect
 * joins the stored room again; the other socket events need nothing here.
 */
class VotingReconnectListener(private val viewModel: VotingViewerViewModel) : SocketEventListener {
    override fun onError(exc: Exception) {}

    override fun onConnect() {}

    override fun onDisconnect() {}

    override fun onEvent(args: Array<Any?>) {}

    override fun onReconnect() {
        viewModel.connect(viewModel.roomId)
    }
}
