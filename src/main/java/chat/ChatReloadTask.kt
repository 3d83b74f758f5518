package chat

import app.chat2.ChatViewModel2
import kotlinx.coroutines.CoroutineScope

/** The DM chat's reload when another conversation is opened (appeal.ClickDispatcher kind 8): the start page of messages again. */
class ChatReloadTask(private val viewModel: ChatViewModel2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadStartPage()
}
