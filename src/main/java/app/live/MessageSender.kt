package app.live

import com.drasavio.socket.model.MessageDetailModel
import kotlinx.coroutines.CoroutineScope

/**
 * Send chat message
 */
suspend fun LiveViewModel.sendMessage(message: MessageDetailModel) {
    // Suspends while the channel cannot accept the message.
    messageChannel.send(message)
}

/** sendMessage as the block that GiftSendHandler launches. */
class MessageSender(private val viewModel: LiveViewModel, private val message: MessageDetailModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.sendMessage(message)
}
