/*
 * Fetches the conversation list, stores it in the conversation cache and database, then refreshes
 * each conversation's messages in turn. syncConversations reports the cache contents through
 * onConversationsSynced before any message sync runs. syncMessages requests messages using a
 * cursor taken from the message cache, runs link processing on each message, and writes the result
 * to the message cache and, when non-empty, to the message DAO.
 */
package app.chat2

import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.model.ChatUserModel
import com.drasavio.android.model.ServerConversationsModel
import com.drasavio.android.model.ServerMessageModel
import app.cache.ChatCacheMapper
import drawables.DrawableUtils
internal suspend inline fun DmManagerImpl.syncConversations() {
    val response = fetchPage()
    // A false or null success flag skips caching, reporting and message sync alike.
    if (response.success == true) {
        val responseBody = response.data as BaseListDataResponse<ServerConversationsModel>?
        // 1. Store conversation list
        
        responseBody?.results?.let { conversations ->
            val list = ArrayList(conversations.map { ChatCacheMapper.toLocalConversationsModel(it) })
            conversationCache.putConversations(list)
            conversationDao.insertAll(
                list.map { model -> ChatCacheMapper.toConversationEntity(model) }
            )
        }
        onConversationsSynced?.invoke(SyncedAction(conversationCache.getAllConversations()))
        // 2. Sync messages for each conversation
        responseBody?.results?.forEach { conversation ->
            syncMessages(conversation)
        }
    }
}

private suspend inline fun DmManagerImpl.syncMessages(
    conversation: ServerConversationsModel
) {
    val conversationId = conversation.id.orEmpty()
    val cachedMessages = messageCache.getMessages(conversationId)
        ?.filter { !it.id.isNullOrEmpty() }
    // The cursor is the id of the first cached message with a non-empty id; with nothing cached it
    // is an empty string.
    val cachedCursor = cachedMessages?.firstOrNull()?.id.orEmpty()

    val response = fetchConversationById(conversationId, cachedCursor)

    // A failed request leaves this conversation's cache untouched
    val parsedMessages = if (
        response.success == true
    ) {
        val responseBody = response.data as BaseListDataResponse<ServerMessageModel>?
        
        responseBody?.results?.let { messages ->
            ChatCacheMapper.toLocalChatMessageModels(
                messages,
                ChatUserModel(
                    id = conversation.recipient?.id,
                    avatar = conversation.recipient?.avatar
                )
            ).map { message ->
                try {
                    // If link processing throws, the message is kept as parsed rather than failing
                    // the whole sync.
                    chatApi.processLinks(message)
                } catch (e: Exception) {
                    message
                }
            }
        }
    } else return

    // A successful response without results stores an empty list here.
    messageCache.putMessages(
        conversationId,
        parsedMessages ?: emptyList()
    )

    if (!parsedMessages.isNullOrEmpty()) {
        messageDao.saveMessages(parsedMessages.map { ChatCacheMapper.toMessageEntity(it) })
    }
}
