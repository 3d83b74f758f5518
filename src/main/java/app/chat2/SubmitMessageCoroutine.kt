package app.chat2

import com.drasavio.android.model.LocalChatMessageModel
import kotlinx.coroutines.CoroutineScope

/**
 * MessageOptionHandler mode 1, a tap on a failed message: the message is dropped
 * (DmManager.cancelMessage, as ChatViewModel2's SendMessageSuspend does) and [onCancelled] gets it.
 */
class SubmitMessageCoroutine(
    private val viewModel: ChatViewModel,
    private val message: LocalChatMessageModel,
    private val onCancelled: (Any?) -> Unit,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.repository.cancelMessage(message) { onCancelled(it) }
}
