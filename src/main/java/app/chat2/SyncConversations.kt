/*
 * Fills the in-memory caches from the local database and then reports sync completion. The current
 * user's conversations are read once, mapped to LocalConversationsModel and stored in
 * conversationCache. A page of messages per conversation then goes into messageCache. Only after
 * that are the optional synced callback and every sync listener notified.
 */
package app.chat2

import app.chat.model.SyncState
import app.prefs.SharedPrefsStore
import com.drasavio.android.model.LocalConversationsModel
import app.cache.ChatCacheMapper
import kotlinx.coroutines.flow.first

internal suspend fun DmManagerImpl.loadCachedConversations() {
    // first() takes a single snapshot of the observed flow rather than collecting updates.
    // Destructuring is positional through componentN, so these names must follow the row type's
    // component order, for example cursorId is the second component.
    val conversations = conversationDao.observeConversations(SharedPrefsStore.instance.getUserUid().toString()).first()
        .map { (id, cursorId, ownerId, type, lastActivityAt, lastOnlineAt, name, sendId, avatar, lastReadAt, newMessageCount, channelSlug, verifiedTickBadge, gameBadge, hasVipPass, blocked, blocking, muted, pinned, active, isSubscriber, latestMessage, hasPremium) ->
            LocalConversationsModel(
                id = id,
                ownerId = ownerId,
                cursorId = cursorId,
                type = type,
                lastActivityAt = lastActivityAt,
                lastOnlineAt = lastOnlineAt,
                latestMessage = latestMessage,
                name = name,
                sendId = sendId,
                avatar = avatar,
                lastReadAt = lastReadAt,
                newMessageCount = newMessageCount,
                channelSlug = channelSlug,
                verifiedTickBadge = verifiedTickBadge,
                gameBadge = gameBadge,
                hasVipPass = hasVipPass,
                hasPremium = hasPremium,
                blocked = blocked,
                blocking = blocking,
                muted = muted,
                pinned = pinned,
                active = active,
                isSubscriber = isSubscriber,
            )
        }

    // The cache receives its own ArrayList built from the mapped list.
    conversationCache.putConversations(ArrayList(conversations))

    // Runs one DAO query per conversation, so the cost grows with the number of conversations.
    for (it in conversations) {
        // Cache the newest page of messages for each conversation
        val messages = messageDao.getMessagesPage(it.id.orEmpty(), 50, 0)
            .map { ChatCacheMapper.toChatMessageModel(it) }

        // Messages are keyed by conversation id; a null id uses orEmpty().
        messageCache.putMessages(it.id.orEmpty(), messages)
    }

    // Reports whatever conversationCache returns after the put; the callback is skipped when
    // unset.
    onConversationsSynced?.invoke(SyncedAction(conversationCache.getAllConversations()))
    syncListeners.forEach {
        // syncState is only set inside the loop, so with no listeners it keeps its previous value.
        syncState = SyncState.SYNC_DONE
        it.invoke(syncState)
    }
}
