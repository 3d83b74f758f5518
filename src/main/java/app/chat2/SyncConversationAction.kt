/*
 * Brings one cached conversation's messages up to date from the server, as an extension on
 * DmManagerImpl. The cached conversation goes to the callback before any network work. The
 * per-conversation sync record then chooses between an incremental fetch after the newest cached
 * message and a full fetch. Listeners follow progress through syncState, and fetched messages go
 * to both the memory cache and the database.
 */
package app.chat2

import app.cache.ChatCacheMapper
import app.cache.SyncMessageEntity
import app.cache.toMessageEntity
import app.ui.helpers.AppUtils
import app.remote.calls.fetchMessages
import app.chat.model.SyncState
import com.drasavio.android.model.ChatUserModel
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.LocalConversationsModel

suspend fun DmManagerImpl.syncConversation(conversationId: String, callback: (LocalConversationsModel) -> Unit) {
    // Returns without calling the callback when the conversation isn't cached.
    val conv = conversationCache.getConversation(conversationId) ?: return
    val dbSyncEntity = syncDao.get(conversationId)
    var isFullySynced = AppUtils.toBooleanOrFalse(dbSyncEntity?.synced)
    val convoId = conv.id ?: ""

    conversationCache.conversations.put(convoId, conv)

    // Check if cache has enough messages
    val cachedMessages = messageCache.getMessagePage(convoId, 1, null)

    // Deliver the conversation to the UI
    callback(conv)

    // If we have enough cached messages, mark as fully synced
    if (cachedMessages.size > 100) {
        // More than 100 messages on the first cached page counts as synced, so 101 cached messages
        // switch to an incremental fetch.
        syncDao.insert(SyncMessageEntity(convoId, true))
        isFullySynced = true
    }

    val latestMsg = conv.latestMessage ?: return
    // The first entry of page 1 is taken as the newest cached message and is the incremental
    // fetch's starting point.
    val cachedLastMessageId = cachedMessages.firstOrNull()?.id ?: ""

    // Skip sync if already synced and local is up to date
    if (isFullySynced && latestMsg.id == cachedLastMessageId) return

    // Each listener gets SYNC_START from this loop, then SYNCING from the next one.
    for (l in syncListeners) {
        syncState = SyncState.SYNC_START
        l.invoke(syncState)
    }
    for (l in syncListeners) {
        syncState = SyncState.SYNCING
        l.invoke(syncState)
    }

    val response = if (isFullySynced) {
        api.fetchMessages(convoId, cachedLastMessageId)
    } else {
        api.fetchMessages(convoId)
    }

    val listResp = response.data
    val results = listResp?.results
    // An empty or missing result stores nothing and ends with SYNC_DONE.
    if (results == null || results.isEmpty()) {
        for (l in syncListeners) {
            syncState = SyncState.SYNC_DONE
            l.invoke(syncState)
        }
        return
    }

    // users and combined are built identically; only combined gets link previews, and the message
    // listener receives the unpreviewed users list.
    val users = ChatCacheMapper.toLocalChatMessageModels(results, ChatUserModel(conv.sendId, null, conv.avatar))
    val combined = ChatCacheMapper.toLocalChatMessageModels(results, ChatUserModel(conv.sendId, null, conv.avatar))

    val msgs = ArrayList<LocalChatMessageModel>(combined.size)
    for (m in combined) {
        // If a preview fails, the message is kept unchanged rather than dropped.
        try {
            msgs.add(chatApi.applyLinkPreview(m))
        } catch (e: Exception) {
            msgs.add(m)
        }
    }

    messageCache.putMessages(convoId, msgs)
    if (msgs.isNotEmpty()) {
        val entities = msgs.map { it.toMessageEntity() }
        messageDao.saveMessages(entities)
    }

    if (isFullySynced) {
        messageListener?.invoke(NewMessagesAfterSync(users))
    } else {
        messageListener?.invoke(ReloadPageAfterSync(users))
    }
    for (l in syncListeners) {
        syncState = SyncState.SYNC_DONE
        l.invoke(syncState)
    }

    // The record is written only after a full fetch stores results; an early return leaves it
    // unset, so the next call fetches fully again.
    if (!isFullySynced) {
        syncDao.insert(SyncMessageEntity(convoId, true))
    }
}
