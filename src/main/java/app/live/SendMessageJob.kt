package app.live

import com.drasavio.socket.model.MessageDetailModel

class SendMessageJob(
    private val viewModel: LiveViewModel,
    private val message: MessageDetailModel
) {
    suspend fun run() {
        // Suspends until the channel accepts the message, depending on its capacity.
        viewModel.messageChannel.send(message)
    }
}
