package chat

import app.chat2.ChatViewModel2
import kotlinx.coroutines.CoroutineScope

/** The DM chat's sync when another conversation is opened (appeal.ClickDispatcher kind 8): the chat data source syncs with the server. */
class ChatSyncTask(private val viewModel: ChatViewModel2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.chatDataSource.startSync()
}
