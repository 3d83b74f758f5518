package chat

import app.chat2.ChatViewModel
import kotlinx.coroutines.CoroutineScope

/** The channel chat's sync when another conversation is opened (appeal.ClickDispatcher kind 9): its repository syncs with the server. */
class ChannelChatSyncTask(private val viewModel: ChatViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.repository.startSync()
}
