/*
 * Resolves a conversation by channel slug, preferring the cache. On a miss it derives a lookup
 * key, fetches the space, and, when the model lacks an id, syncs messages from the space owner's
 * id.
 */
package app.chat2

import app.remote.calls.getSpace
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.model.SpaceModel

suspend fun resolveConversationJob(model: LocalConversationsModel?, viewModel: ChatViewModel2, conversationKey: String) {
    val conversationCache = (viewModel.chatDataSource as DmManagerImpl).conversationCache
    val cached = conversationCache.findByChannelSlug(conversationKey)
    val fallbackId = ""
    // A cache hit selects it and starts its typing watch, skipping the space lookup and sync.
    if (cached != null) {
        viewModel.selectedModel.value = cached
        val id = cached.id
        viewModel.startTypingWatch(id ?: fallbackId, true)
        return
    }
    // A non-empty channel slug of the model replaces the given key.
    var key: String? = conversationKey
    // Key cases: slug "abc" gives "abc", slug "" keeps conversationKey, a null model or slug gives
    // fallbackId.
    if (model != null) {
        val channelSlug = model.channelSlug
        if (channelSlug != null) {
            if (channelSlug.length != 0) key = channelSlug
        } else {
            key = null
        }
    } else {
        key = null
    }
    val s2 = key ?: fallbackId
    val space: SpaceModel? = viewModel.conversationRepository.getSpace(s2, false)
    // Sync runs only when the model or its id is null.
    if (model?.id == null) {
        // Stays 0 when the space or ownerId is missing, or when ownerId fails to parse as a
        // number.
        var ownerLong = 0L
        if (space != null) {
            try {
                val ownerId = space.ownerId
                if (ownerId != null) ownerLong = ownerId.toLong()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val eventHandler = ChatViewEventHandler(viewModel, 0)
        val updateHandler = ConversationUpdateHandler(viewModel, true, 0)
        (viewModel.chatDataSource as DmManagerImpl).syncMessagesSince(ownerLong, eventHandler) { result ->
            // The handler takes the conversation the sync answers with.
            (result as? LocalConversationsModel)?.let(updateHandler)
        }
    }
}
