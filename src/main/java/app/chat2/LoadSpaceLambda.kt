package app.chat2

import com.drasavio.android.model.LocalConversationsModel
import app.remote.calls.getSpace
import kotlinx.coroutines.CoroutineScope

internal class LoadSpaceLambda(
    private val model: LocalConversationsModel?,
    private val viewModel: ChatViewModel2,
    private val fallbackSlug: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // An empty slug falls back to fallbackSlug; a missing one is sent as empty.
        viewModel.conversationRepository.getSpace(
            model?.channelSlug?.let { if (it.isEmpty()) fallbackSlug else it } ?: "",
            false,
        )

        // The typing watch starts only when a conversation model exists, with an empty id if it
        // has none.
        model?.let {
            viewModel.startTypingWatch(it.id ?: "", true)
        }
    }
}
