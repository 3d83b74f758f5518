package app.chat

import app.base.Environment2
import app.remote.calls.findConversation
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.LocalConversationsModel
import kotlinx.coroutines.delay

/**
 * Opens the chat screen's support conversation (wheel.ViewActionRunnable kind 8): the steps of
 * AccountViewModel.supportChannelInform over the chat view model's cache and channel repository,
 * the cached conversation to [onLocalFound], else the support channel fetched to [onRemoteLoaded].
 */
class ChatInformCoroutine(
    private val viewModel: ChatFragmentBase,
    private val onLocalFound: (LocalConversationsModel) -> Unit,
    private val onRemoteLoaded: (ChannelInformModel) -> Unit,
) {
    suspend operator fun invoke() {
        delay(300)
        val slug: String = Environment2.factory.getSupportSlug()
        val cached = viewModel.chatService.findConversation(slug)
        if (cached != null) {
            onLocalFound(cached)
            return
        }
        try {
            viewModel.syncState()
            viewModel.repository.followChannel(slug).data?.let { onRemoteLoaded(it) }
        } finally {
            viewModel.refreshData()
        }
    }
}
