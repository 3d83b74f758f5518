package api

import app.cache.ChatCacheMapper
import app.core2.CoroutineBuilders
import app.remote.calls.ChatRepository
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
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
}
