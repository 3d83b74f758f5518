package app.live

import com.drasavio.socket.model.MessageDetailModel

/**
 * Send chat message
 */
suspend fun LiveViewModel.sendMessage(message: MessageDetailModel) {
    // Suspends while the channel cannot accept the message.
    messageChannel.send(message)
}
