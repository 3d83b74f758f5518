package app.chat2

import app.binding.BindingUtils
/**
 * Opens the conversation: uses the cached conversation if present, otherwise fetches the
 * space and passes its owner id with two callbacks to the data source.
 */
internal class OpenConversationTask(private val viewModel: ChatViewModel2) {

    suspend fun run() {
        val dm = viewModel.chatDataSource as DmManagerImpl

        // A cached conversation skips the network fetch and the sync entirely.
        val cached = dm.conversationCache.find(viewModel.conversationIdState.value)
        if (cached != null) {
            viewModel.selectedModel.value = cached
            // A cached conversation without an id starts the watch with an empty string.
            viewModel.startTypingWatch(cached.id ?: "", false)
            return
        }

        val channel = BindingUtils.fetchSpace(
            viewModel.conversationIdState.value,
            viewModel.conversationRepository,
        )
        // A null or non-numeric owner id becomes 0 instead of failing the open.
        val creatorId: Long = try {
            channel?.ownerId?.toLong() ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
        // Messages are synced for the creator id, with one handler for view events and one for
        // conversation updates.
        dm.syncMessagesSince(
            creatorId,
            ChatViewEventHandler(viewModel),
            ConversationUpdateHandler(viewModel, false),
        )
    }
}
