/*
 * Sends a message into messageChannel, suspending while the channel is full.
 */
package app.live

import com.drasavio.socket.model.MessageDetailModel

internal suspend fun SendMessageJob2(viewModel: LiveViewModel, message: MessageDetailModel) {
    viewModel.messageChannel.send(message)
}
