package app.live

import com.drasavio.socket.model.MessageDetailModel

class SendMessageJob(
    private val viewModel: LiveViewModel,
    private val message: MessageDetailModel
) {
    suspend fun run() {
        // A team's gift goes to the PK screen's gift channel (the chat's channel gets it from
        // SendMessageJob2), as MessageQueueDrainer hands on a queued one. Suspends until the
        // channel accepts the message, depending on its capacity.
        viewModel.giftChannel.send(message)
    }
}
