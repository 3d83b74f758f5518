/*
 * Refreshes the conversation list and reports progress to sync listeners. Listeners first get
 * SYNCING. With no Wi-Fi or cellular transport they get SYNC_DONE and nothing else happens.
 * Otherwise the server list fills the cache and DAO, unread conversations are counted, and events
 * go out. More than 20 chats also launches batch work.
 */
package app.chat2

import app.media.AppLogger
import app.chat.model.SyncState
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.edit
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.base.MainApplication
import com.drasavio.android.model.LocalConversationsModel
import kotlinx.coroutines.launch

suspend fun SyncConversationsCoroutine(w: DmManagerImpl) {
    // syncState is only assigned inside these loops, so with no listeners it keeps its previous
    // value.
    w.syncListeners.forEach {
        w.syncState = SyncState.SYNCING
        it.invoke(w.syncState)
    }

    // Check internet connection
    val connectivityManager = MainApplication.appContext!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
    // Only Wi-Fi and cellular count as online, so an Ethernet-only connection is treated as
    // offline.
    val isNetworkAvailable = activeNetwork?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                            activeNetwork?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true

    if (!isNetworkAvailable) {
        w.syncListeners.forEach {
            w.syncState = SyncState.SYNC_DONE
            it.invoke(w.syncState)
        }
        return
    }

    var totalUnreadCount = 0
    val syncResponse = ChannelApi.fetchConversations(null, w.syncRequest) as BaseResponse<BaseListDataResponse<LocalConversationsModel>>
    // The server's total count, not the size of this page. It drives the batch check at the end.
    val totalChats =  syncResponse.data?.count ?: 0
    // Handle Sync Response
    syncResponse.data?.results?.let { results ->
        val syncedList = ArrayList(results)
        // If results is null, the cache and DAO are left untouched and the older cached list is
        // used below.
        w.conversationCache.setAll(syncedList)
        syncedList.map(ConversationMapper::toEntity).also {
                w.conversationDao.insertAll(it)
        }
    }

    val allConversations = w.conversationCache.getAllConversations()

    // Update unread counts
    allConversations.forEach { item ->
        if ((item.newMessageCount ?: 0) > 0) {
            // Counts conversations, not messages. New-message counts of 5, 0 and 2 give a total of
            // 2.
            totalUnreadCount++
        }
    }

    // Emit updated state to UI
    w.onEvent?.invoke(ConversationsLoaded(allConversations))
    w.syncListeners.forEach {
        w.syncState = SyncState.SYNC_DONE
        it.invoke(w.syncState)
    }
    try {
        // A failure to write this flag is only logged, so the unread event below is still sent.
        AppPrefs.getPrefs().edit { putBoolean("KEY_DM_SYNCED", true) }
    } catch (e: Exception) {
        AppLogger.error("SharedPrefsHelper", "put", e)
        e.printStackTrace()
    }
    // Update total unread group count
    w.onEvent?.invoke(UnreadCountChanged(totalUnreadCount))

    if (totalChats > 20) {
        // Without a syncScope nothing launches. onError sets SYNC_DONE but does not notify
        // listeners.
        w.syncScope?.let { scope ->
            scope.configure(onError = { w.syncState = SyncState.SYNC_DONE }).launch {
                w.start(staggerBatches = false)
                w.start(staggerBatches = false)
            }
        }
    }
}
