package api

import app.cache.ChatCacheMapper
import app.core2.CoroutineBuilders
import app.remote.calls.ChatRepository
import app.remote.calls.fetchMessages
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.ServerConversationsModel

/**
 * Conversation requests of the chat's loaders, over the messenger endpoints of [ChatRepository].
 */
object ChannelApi {

    /**
     * One page (20) of the recent conversations from [cursor] on (the request of DmManagerImpl.fetchPage,
     * with a cursor), its results turned into local conversation models.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchConversations(cursor: String, api: ChatRepository): BaseResponse<*> {
        val response = CoroutineBuilders.callApi(api) {
            api.api.getRecentConversations(limit = 20, hideEmpty = false, cursor = cursor, unreadOnly = null, etag = "")
        }
        val page = response.data as BaseListDataResponse<ServerConversationsModel>? ?: return response
        return BaseResponse(
            status = response.status,
            success = response.success,
            message = response.message,
            code = response.code,
            data = BaseListDataResponse(
                page.next,
                page.previous,
                page.count,
                page.results.map { ChatCacheMapper.toLocalConversationsModel(it) },
            )
        )
    }

    /**
     * One page (50, newest first) of a conversation's messages before [cursor] (ChatRepository.fetchMessages),
     * as local message models; the sender of each is left as the server gives it (no conversation user here).
     */
    suspend fun loadMessages(
        repository: ChatRepository,
        conversationId: String,
        cursor: String?,
    ): BaseResponse<BaseListDataResponse<LocalChatMessageModel>> {
        val response = repository.fetchMessages(conversationId, cursor)
        val page = response.data
        return BaseResponse(
            status = response.status,
            success = response.success,
            message = response.message,
            code = response.code,
            data = page?.let {
                BaseListDataResponse(it.next, it.previous, it.count, ChatCacheMapper.toLocalChatMessageModels(it.results, null))
            },
        )
    }
}
