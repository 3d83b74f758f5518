package app.chat2

import app.cache.ChatCacheMapper
import kotlinx.coroutines.CoroutineScope

/** Stores the new muted flag of a cached conversation in the database. */
class ConversationMuteCoroutine(
    private val manager: DmManagerImpl,
    private val conversationId: String,
    private val muted: Boolean,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A conversation that is not cached has nothing stored to update.
        val conversation = manager.conversationCache.getConversation(conversationId) ?: return
        conversation.muted = muted
        manager.conversationDao.saveConversation(ChatCacheMapper.toConversationEntity(conversation))
    }
}
