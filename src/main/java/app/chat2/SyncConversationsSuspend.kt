/*
 * Syncs one conversation by fetching it by timestamp, storing it in the repository's conversation
 * map, passing it to the callback and then fetching its messages if needed. A conversation counts
 * as synced if the sync DAO flag says so or if its first cached page holds more than 100 entries.
 * For a synced conversation, messages are fetched only when the server's latest message differs
 * from the first cached one, and they are reported as NewMessagesAfterSync. For an unsynced
 * conversation, messages are fetched without a cached message id, reported as ReloadPageAfterSync,
 * and then the flag is persisted. Each fetch tells every sync listener SYNC_START, then SYNCING,
 * then SYNC_DONE, and syncState is set before each call.
 */
package app.chat2

import app.cache.SyncMessageEntity
import app.chat.cache.MessageCache
import app.chat.model.SyncState
import com.drasavio.android.model.ChatUserModel
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.LocalConversationsModel

internal class SyncConversationsSuspend(private val repository: DmManagerImpl, private val timestamp: Long, private val onConversation: (LocalConversationsModel) -> Unit) {
    suspend fun run() {
        // If the response has no body, the run ends before anything is stored or any listener is
        // called.
        val model = ChannelApi.fetchConversation(timestamp, repository.api).data?.let { ApiUtils.toLocal(it) } ?: return
        val id = model.id.orEmpty()
        repository.repository.conversations[model.id] = model
        val preview = MessageCache.getMessagePage(repository.messageCache, id, 1)
        val cachedSync = repository.syncDao.get(id)
        var alreadySynced = cachedSync?.synced == true
        // A large local history is treated as already synced
        if (preview.count() > 100) {
            // With 101 cached entries, the flag is persisted here before any fetch, so later runs
            // also take the shorter path.
            repository.syncDao.insert(SyncMessageEntity(id, true))
            alreadySynced = true
        }
        // The callback runs before the latest-message check, so it fires even when the
        // conversation has no latest message.
        onConversation.invoke(model)
        // If there is no latest message, the run ends without any sync-state events.
        val latestPreview = (model.latestMessage ?: return).id
        val cachedLatestPreview = preview.firstOrNull()?.id.orEmpty()
        if (alreadySynced) {
            // Matching ids mean the cache already holds the newest message, so nothing is fetched
            // or announced.
            if (latestPreview != cachedLatestPreview) {
                // Every listener gets SYNC_START before any listener gets SYNCING, and syncState
                // is left at the last state sent.
                for (i in repository.syncListeners) { repository.syncState = SyncState.SYNC_START; i.invoke(SyncState.SYNC_START) }
                for (i in repository.syncListeners) { repository.syncState = SyncState.SYNCING; i.invoke(SyncState.SYNCING) }
                val results = ChannelApi.fetchMessages(id, cachedLatestPreview, repository.api).data?.results
                // An empty result still sends SYNC_DONE before returning.
                if (results.isNullOrEmpty()) { for (i in repository.syncListeners) { repository.syncState = SyncState.SYNC_DONE; i.invoke(SyncState.SYNC_DONE) }; return }
                val messages = storeMessages(id, results, model)
                repository.messageListener?.invoke(NewMessagesAfterSync(messages))
                for (i in repository.syncListeners) { repository.syncState = SyncState.SYNC_DONE; i.invoke(SyncState.SYNC_DONE) }
            }
            return
        }
        for (i in repository.syncListeners) { repository.syncState = SyncState.SYNC_START; i.invoke(SyncState.SYNC_START) }
        for (i in repository.syncListeners) { repository.syncState = SyncState.SYNCING; i.invoke(SyncState.SYNCING) }
        val results = ChannelApi.fetchMessages(id, "", repository.api).data?.results
        if (results.isNullOrEmpty()) { for (i in repository.syncListeners) { repository.syncState = SyncState.SYNC_DONE; i.invoke(SyncState.SYNC_DONE) }; return }
        val messages = storeMessages(id, results, model)
        repository.messageListener?.invoke(ReloadPageAfterSync(messages))
        for (i in repository.syncListeners) { repository.syncState = SyncState.SYNC_DONE; i.invoke(SyncState.SYNC_DONE) }
        // The flag is written only after a non-empty fetch. An empty result returns earlier, so
        // the next run repeats the full fetch.
        repository.syncDao.insert(SyncMessageEntity(id, true))
    }

    // Caches and persists the fetched messages; returns the unprocessed list for the listener
    private suspend fun storeMessages(id: String, results: List<*>, model: LocalConversationsModel): List<LocalChatMessageModel> {
        val messages = ApiUtils.toLocalMessages(results, ChatUserModel(model.sendId, avatar = model.avatar))
        val resolved = ApiUtils.toLocalMessages(results, ChatUserModel(model.sendId, avatar = model.avatar)).map {
            // A message whose processing throws is kept unprocessed, so one failure neither drops
            // the message nor stops the sync.
            try {
                MessageProcessor.process(repository.messageApi, it)
            } catch (e: Exception) {
                it
            }
        }
        repository.messageCache.putMessages(id, resolved)
        // An empty list skips the DAO write but is still passed to the cache above.
        if (resolved.isNotEmpty()) {
            repository.messageDao.saveMessages(resolved.map { it.toEntity() })
        }
        return messages
    }
}
