package chat

import app.chat2.ChatViewModel
import app.chat2.loadConversation
import kotlinx.coroutines.CoroutineScope

/** The channel chat's reload when another conversation is opened (appeal.ClickDispatcher kind 9): the open conversation's page again. */
class ChannelChatReloadTask(private val viewModel: ChatViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadConversation()
}
