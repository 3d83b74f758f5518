/*
 * Fetches one page of conversations for a query key, then stores them in the in-memory cache and
 * the database before reporting them. Steps run in this order: cache, DAO insert, result callback,
 * then the optional onConversationsSynced hook with a SyncedAction.
 */
package app.chat2

import api.ChannelApi
import app.cache.ChatCacheMapper
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.model.LocalConversationsModel

internal suspend fun loadConversationsPage(
    dmManager: DmManagerImpl,
    queryKey: String?,
    resultCallback: NoOpErrorHandler,
) {
    // Fetch conversations from the API
    val response =
        ChannelApi.fetchConversations(
            queryKey ?: "",
            api = dmManager.api,
        )

    val data = (response.data as BaseListDataResponse<LocalConversationsModel>?)
    // A null data payload or a null results list ends the call with no caching and no callbacks.
    val responseResults = data?.results ?: return
    val conversations = responseResults.toMutableList()

    // The cache gets its own ArrayList copy, so later changes to conversations do not reach it
    // through this list.
    dmManager.conversationCache.putConversations(ArrayList(conversations))

    // Convert LocalConversationsModel to ConversationEntity
    val conversationEntities =
        conversations.map { ChatCacheMapper.toConversationEntity(it) }
    val conversationDao = dmManager.conversationDao
    conversationDao.insertAll(conversationEntities)
    resultCallback.invoke(conversations)
    dmManager.onConversationsSynced?.invoke(SyncedAction(conversations))
}
