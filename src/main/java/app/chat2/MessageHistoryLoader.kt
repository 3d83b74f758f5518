package app.chat2

import android.os.CancellationSignal
import app.cache.MessageEntity
import app.cache.MessageQueryCallable
import app.cache.RoomStatement
import app.cache.toChatMessageModel
import app.cache.toMessageEntity
import app.database.BindingAdapters
import app.remote.calls.ChatUserRequest
import app.remote.calls.MessageLinkProcessor
import app.util.LinkPreviews
import app.util.mapResults
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.ChatUserModel
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.LocalConversationsModel

/**
 * Loads messages for a conversation. If the cache has messages, reads older ones from the
 * local database and stops when a full page was read; otherwise, or when fewer were read,
 * fetches a page from the server, stores it in the database and puts it in the cache.
 */
internal class MessageHistoryLoader(
    private val repository: DmManagerImpl,
    private val conversationId: String,
) {

    companion object {
        /** Page size for the server request. */
        private const val limit = 12

        /** Most messages read from the local database at once; a full page skips the server request. */
        private const val localLimit = 100
    }

    /** Loads the conversation's messages and stores them in the cache. */
    suspend fun load() {
        val channel = conversationId
        val dm = repository
        val cached = dm.messageCache.get(channel)
        val conversation = dm.conversationCache[channel]
        // The cache is newest first, so its first item gives the id and time to page back from.
        val latestItem = cached?.firstOrNull()
        var latestId = latestItem?.id
        if (latestId == null) latestId = ""
        val latestTime = latestItem?.createdAt ?: 0L
        var local = emptyList<LocalChatMessageModel>()

        // A time of 0 means nothing usable is cached, so the local read is skipped and the server
        // is asked from an empty last id.
        if (latestTime > 0) {
            val stored = queryCached(channel, latestTime)
            val localCount = stored.size
            // Local results replace the cache even when fewer than a full page were read.
            local = stored.map { it.toChatMessageModel() }.also { dm.messageCache[channel] = it }
            latestId = local.lastOrNull()?.id ?: latestId
            // With 100 local messages the server request is skipped; with 99 or fewer it still
            // runs.
            if (localCount >= localLimit) return
        }
        // The server page is requested after the oldest message read locally, or after the newest
        // cached id when none was read.
        val messages = dm.chatApi.fetchMessages(limit, conversationId, lastId = latestId).let {
            conversation.toLocalMessages(it)
        }
        // Only non-empty pages are saved.
        if (messages != null && messages.isNotEmpty()) {
            messages.map { it.toMessageEntity() }.also { dm.messageDao.saveMessages(it) }
        }
        // A missing server result leaves the cache as it is; otherwise the page follows the local read.
        if (messages != null) dm.messageCache[channel] = local + messages
    }

    /** Reads up to [localLimit] stored messages older than [latestTime], newest first. */
    private suspend fun queryCached(
        channel: String,
        latestTime: Long,
    ): List<MessageEntity> {
        val dm = repository
        val key = dm.messageDao
        val statement = RoomStatement.acquire(
            3,
            "SELECT * FROM messages WHERE conversationId = ? AND createdAt < ? ORDER BY createdAt DESC LIMIT ?"
        )
        if (channel == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, channel)
        }
        // Only messages strictly older than the newest cached one match.
        statement.bindLong(2, latestTime.toLong())
        statement.bindLong(3, localLimit.toLong())
        val signal = CancellationSignal()
        val callable = MessageQueryCallable(key, statement, 1)
        return BindingAdapters.queryMessages(key.database, signal, callable)
    }

    /**
     * Converts a server page to local messages, using the conversation's sender as the
     * fallback user, and runs each message through the link processor, keeping the
     * original message if that fails.
     */
    private suspend fun LocalConversationsModel?.toLocalMessages(
        response: BaseResponse<BaseListDataResponse<ChatUserRequest>>,
    ): List<LocalChatMessageModel>? {
        // A response without results gives null, which the caller leaves out of the cache.
        val results = response.data?.results ?: return null
        val fallback = ChatUserModel(userId = this?.sendId, avatar = this?.avatar)
        val individualUnreadCount = results.mapResults(fallback)
        val messages = ArrayList<LocalChatMessageModel>(individualUnreadCount.size)
        val linkProcessor: MessageLinkProcessor = repository.linkProcessor
        for (item in individualUnreadCount) {
            var message = item
            // A failed link preview keeps the unprocessed message, so one bad link never drops a
            // message.
            try {
                message = LinkPreviews.applyLinkPreview(linkProcessor, message)
            } catch (ignored: Exception) {
            }
            messages.add(message)
        }
        return messages
    }
}
