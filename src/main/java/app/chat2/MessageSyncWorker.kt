package app.chat2

import com.drasavio.android.model.LocalConversationsModel
import kotlinx.coroutines.CoroutineScope

/**
 * Syncs the opened conversation of a ChatViewModel: its messages are fetched again through the
 * repository when notify is set.
 */
internal class MessageSyncWorker(
    private val model: LocalConversationsModel,
    private val viewModel: ChatViewModel,
    private val notify: Boolean,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (notify) viewModel.repository.refreshConversation(model.id ?: "")
    }
}
