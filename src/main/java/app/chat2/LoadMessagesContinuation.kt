/*
 * Loads older messages for one thread, first from the local database and then from the API. Up to
 * 100 messages older than the oldest cached one go into the memory cache. Only when fewer than 100
 * come back does it fetch from the API. The fetched results are saved to the database and put in
 * the cache.
 */
package app.chat2

import app.cache.ChatCacheMapper
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.ChatUserModel
import com.drasavio.android.model.LocalConversationsModel

suspend fun loadMessages(
    repo: DmManagerImpl,
    conversationId: String,
    threadId: String
) {
    /* ================= 1. Try cache (pagination) ================= */

    val cached = repo.messageCache.get(conversationId)
        ?.filter { it.threadId == threadId }

    // Read before any cache writes, because its sendId and avatar become the sender data for the
    // fetched messages.
    val conversationModel = repo.conversationCache.get(conversationId)

    val oldestCachedMessage = cached?.firstOrNull()
    // An empty cache gives an empty seqId and a time of 0, which skips the local step and turns
    // the API call into a first load.
    val seqId = oldestCachedMessage?.id ?: ""
    val oldestTime = oldestCachedMessage?.createdAt ?: 0L

    if (oldestTime > 0) {
        val localEntities = repo.messageDao
            .getOlderMessages(
                threadId = threadId,
                conversationId = conversationId,
                before = oldestTime,
                limit = 100
            )

        val localModels = localEntities
            .map { ChatCacheMapper.toChatMessageModel(it) }

        repo.messageCache.put(conversationId, localModels)

        // Example: 100 local rows stop here, while 40 rows fall through to the API, which pages
        // from the same seqId.
        if (localEntities.size >= 100) {
            // local history sufficient, stop here
            return
        }
    }

    /* ================= 2. Call API (pagination or first load) ================= */

    val response = ChannelApi.fetchMessages(
        isId = 4,
        otherUserId = conversationId,
        sequenceId = seqId,
        channelId = threadId,
        api = repo.api
    )
    saveFetched(repo, conversationId, conversationModel, response)
}

private suspend fun saveFetched(
    repo: DmManagerImpl,
    conversationId: String,
    conversationModel: LocalConversationsModel?,
    response: BaseResponse
) {
    val data = response.data?.results

    val models = data?.run {
        val messages = this.toLocalMessages(
            ChatUserModel(
                userId = conversationModel?.sendId,
                avatar = conversationModel?.avatar
            )
        )

        messages.map { message ->
            try {
                // If a link preview fails, that message is kept as converted, so one bad link
                // doesn't drop the batch.
                message.applyLinkPreview(repo.chatApi)
            } catch (e: Exception) {
                message
            }
        }
    }

    /* ================= 3. Save API result ================= */
    val entities = models
        ?.let { list ->
            list
                .map { ChatCacheMapper.toMessageEntity(it) }
        }

    // The database write is skipped when there is no data, but the cache below still receives an
    // empty list.
    if (!entities.isNullOrEmpty()) {
        repo.messageDao.saveMessages(entities)
    }

    /* ================= 4. Emit final UI ================= */

    repo.messageCache.put(conversationId, models ?: emptyList())
}
