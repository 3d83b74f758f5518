package app.chat2

import com.drasavio.android.model.LocalConversationsModel
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 1 of ConversationUpdateHandler: the conversation is selected again and its watch restarted.
 */
internal class ConversationRefreshWorker(
    private val viewModel: ChatViewModel2,
    private val model: LocalConversationsModel,
    private val notify: Boolean,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedModel.value = model
        viewModel.startTypingWatch(model.id ?: "", notify)
    }
}
