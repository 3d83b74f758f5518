package app.chat2

import app.remote.calls.getSpace
import com.drasavio.android.model.LocalConversationsModel
/**
 * Opens the conversation: uses the cached conversation if present, otherwise fetches the
 * space and passes its owner id with two callbacks to the data source.
 */
internal class OpenConversationTask(private val viewModel: ChatViewModel2) {

    suspend fun run() {
        val dm = viewModel.chatDataSource as DmManagerImpl

        // A cached conversation skips the network fetch and the sync entirely.
        val cached = dm.conversationCache.getConversation(viewModel.conversationIdState.value ?: "")
        if (cached != null) {
            viewModel.selectedModel.value = cached
            // A cached conversation without an id starts the watch with an empty string.
            viewModel.startTypingWatch(cached.id ?: "", false)
            return
        }

        val channel = viewModel.conversationRepository.getSpace(viewModel.conversationIdState.value, false)
        // A null or non-numeric owner id becomes 0 instead of failing the open.
        val creatorId: Long = try {
            channel?.ownerId?.toLong() ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
        // Messages are synced for the creator id, with one handler for view events and one for
        // conversation updates, which takes the conversation the sync answers with.
        val updateHandler = ConversationUpdateHandler(viewModel, false, 0)
        dm.syncMessagesSince(
            creatorId,
            ChatViewEventHandler(viewModel),
            { result -> (result as? LocalConversationsModel)?.let(updateHandler) },
        )
    }
}
