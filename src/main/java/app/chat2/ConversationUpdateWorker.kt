package app.chat2

import com.drasavio.android.model.LocalConversationsModel
import kotlinx.coroutines.CoroutineScope

/**
 * Selects the conversation the sync found and starts watching it, as a cached conversation is
 * selected and watched when the chat opens.
 */
internal class ConversationUpdateWorker(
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
