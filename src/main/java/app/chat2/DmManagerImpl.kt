/*
 * Manages direct messages: it opens the chat socket, keeps the in-memory conversation and message
 * caches and the DAO tables in step with the server, and sends text and image messages. connect
 * must run first because it builds the NetworkErrorHandler stored in scope, and each childScope
 * launch in the class does nothing while scope is null. Outgoing messages share one path. A local
 * SENDING copy is shown, then replaced by an ERROR copy or by a SENT copy that carries the server
 * id. Image uploads run as jobs registered in pendingJobs, so cancelMessage can stop them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import app.core2.CoroutineBuilders
import com.drasavio.android.base.BaseResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import app.chat.cache.ConversationCache
import app.chat.cache.MessageCache
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.MainApplication
import com.drasavio.android.data.remote.body.ChatMessageNewBody
import com.drasavio.android.model.ChatMemberInformModel
import com.drasavio.android.model.ChatUserModel
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.model.MessageReaction
import com.drasavio.android.model.MessageReply
import com.drasavio.android.model.ServerConversationsModel
import com.drasavio.android.model.ServerMessageModel
import com.drasavio.android.model.SocketChatReactMessageModel
import com.drasavio.commoncomponents.easyphotopicker.MediaFile
import com.drasavio.commoncomponents.utils.MoshiHelper
import app.cache.ConversationDao
import app.cache.ChatCacheMapper as EntityMapper
import app.cache.MessageDao
import app.cache.UserDao
import device.DeviceInfo
import utils.AppExecutors
import androidx.exifinterface.media.ExifInterface
import lifecycle.ChatScope
import app.media.AppLogger
import app.cache.ChatCacheMapper
import app.session.NetworkErrorHandler
import app.prefs.ChatCache
import app.prefs.SharedPrefsStore
import app.remote.calls.ChatRepository
import app.remote.calls.fetchMessages
import app.remote.calls.sendImage
import app.remote.calls.MessageLinkProcessor
import app.remote.calls.SpaceRepository
import app.remote.calls.SyncListener
import app.remote.calls.TokenRepository
import app.billing.api.TeviApiService
import client.BaseSocketClient
import app.chat.model.ConnectionState
import app.chat.model.SyncState
import app.time.TimeUtils
import app.ui.helpers.orFalse
import io.socket.client.Socket as ChatSocket
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Extends CoroutineBuilders with the argument 10. The casts in connect and in the send methods
 * assume that tokenProvider is a TokenRepository and that api calls return BaseResponse, and a
 * different type throws ClassCastException.
 */
class DmManagerImpl(
    val tokenProvider: SyncListener,
    val messageCache: MessageCache,
    val conversationCache: ConversationCache,
    val api: ChatRepository,
    val chatApi: MessageLinkProcessor,
    val pushApi: TeviApiService,
    val conversationDao: ConversationDao,
    val messageDao: MessageDao,
    val syncDao: UserDao,
    val database: SpaceRepository
) : CoroutineBuilders(10), DmManager {

    /**
     * Null until connect runs. Every scope?.childScope(...)?.launch below is skipped while it is
     * null, so calls made before connect start no background work.
     */
    var scope: NetworkErrorHandler? = null

    /**
     * Holds the socket and its event listener. The socket is read through a fresh nullable cast
     * each time because connect can replace it.
     */
    private val socketHolder = BaseSocketClient()
    /**
     * Copy-on-write, so listeners can be added or removed while disconnect is notifying them.
     */
    private val connectionListeners = CopyOnWriteArrayList<(ConnectionState) -> Unit>()
    /**
     * Each listener is told SYNC_START on every connect. The copy-on-write list lets listeners
     * change during that loop.
     */
    val syncListeners = CopyOnWriteArrayList<(SyncState) -> Unit>()
    /**
     * Last state sent to syncListeners. connect resets it to SYNC_START.
     */
    var syncState: SyncState = SyncState.SYNC_START

    // Image upload jobs keyed by the server message id
    private val pendingJobs = ConcurrentHashMap<String, Job>()

    var synced = false
    /**
     * Set by setCurrentConversation. refreshConversationById and resendPendingMessages return at
     * once while it is null.
     */
    var currentConversationId: String? = null
    /**
     * Reset to false by connect and disconnect. sendImageMessage goes straight to its ERROR path
     * while it is false.
     */
    override var connected: Boolean = false
    /**
     * Receives MessagesLoadedAction and MessageUpdatedAction events. disconnect sets it to null,
     * so later events are dropped.
     */
    override var onMessageEvent: ((SocketRawData) -> Unit)? = null
    /**
     * Receives SyncedAction with every cached conversation after refreshConversation. It is also
     * cleared by disconnect.
     */
    override var onConversationsSynced: ((ConversationAction) -> Unit)? = null

    /** Receives the chat events (new messages, sync results) of the open chat screen. */
    var messageListener: ((ChatEvent) -> Unit)? = null

    /** True while the chat tabs are shown. */
    var isForeground = false

    /** Syncs the conversation list and each conversation's messages with the server. */
    fun startSync() {
        // Errors thrown by the sync are only printed, and nothing starts if connect has not yet
        // set scope.
        scope?.childScope(onError = { it.printStackTrace() })?.launch { syncConversations() }
    }

    /** Syncs the opened conversation; the conversation goes to [onConversation], a failure to [onError]. */
    fun watchTyping(conversationId: String, onConversation: (Any?) -> Unit, onError: (Any?) -> Unit) {
        // The handler given to childScope forwards any thrown error to onError, so a failed
        // conversation sync reaches the caller.
        scope?.childScope(onError = { onError(it) })?.launch { syncConversation(conversationId) { onConversation(it) } }
    }

    private val logTag = "DmManagerImpl"

    // ── Initialization & Setup ─────────────────────────────

    override fun connect(chatScope: ChatScope, onConnected: () -> Unit) {
        // Read once and passed to both SocketEventHandler and the socket's connect call, so the
        // two always use the same endpoint.
        val endpoint = DeviceInfo.getEndpoint()
        connected = false
        // Each connect replaces the handler, so later launches no longer go through the handler
        // that an earlier connect created.
        scope = NetworkErrorHandler(chatScope)
        // The stored flag picks between two start paths. After a recorded sync,
        // loadCachedConversations runs. Otherwise both caches are evicted before getConversations
        // reads the DAO.
        val hasSynced = SharedPrefsStore.getBoolean("KEY_DM_SYNCED", false)
        if (hasSynced) {
            // Every listener gets SYNC_START before any loading is launched.
            syncListeners.forEach {
                syncState = SyncState.SYNC_START
                it(syncState)
            }
            scope?.childScope(onError = { it.printStackTrace() })?.launch {
                loadCachedConversations()
            }
        } else {
            // Evicted before loading, so no entries from before the first sync remain in memory.
            conversationCache.conversations.evictAll()
            messageCache.messages.evictAll()
            syncListeners.forEach {
                syncState = SyncState.SYNC_START
                it(syncState)
            }
            scope?.childScope(onError = { it.printStackTrace() })?.launch {
                getConversations()
            }
        }
        // Socket setup runs only when there is no socket or the current one is down, so repeated
        // connect calls keep a live connection.
        val socket = socketHolder.socket as ChatSocket?
        if (socket == null || !socket.connected()) {
            // Without an access token no socket is opened and no handler is created, so
            // onConnected is never passed on.
            val token = (tokenProvider as TokenRepository).getToken()
            val accessToken = token?.accessToken
            if (accessToken != null) {
                // A leftover socket that is not connected is closed on the background executor, so
                // close never blocks the caller.
                val current = socketHolder.socket as ChatSocket?
                if (current != null) {
                    AppExecutors.background.execute { current.close() }
                }
                // Cleared first so that the old handler is detached before the new one is
                // attached.
                socketHolder.listener = null
                val forceIpv4 = SharedPrefsStore.getBoolean("ENABLE_FORCE_IPV4_SOCKET", false)
                // The user agent has the form name/version (Android release; model; brand device;
                // language ;). Locale.US keeps the format itself unlocalized, and the same string
                // goes to the handler and the socket.
                val userAgent = String.format(
                    Locale.US, "%s/%s (Android %s; %s; %s %s; %s ;)",
                    "Sample-Android", "3.36.5", Build.VERSION.RELEASE, Build.MODEL,
                    Build.BRAND, Build.DEVICE, Locale.getDefault().language
                )
                // Attached before connect, so it is in place for the first connection events.
                socketHolder.listener = SocketEventHandler(this, chatScope, endpoint, userAgent, onConnected)
                socketHolder.connect(endpoint, accessToken, forceIpv4, userAgent)
                // The chat's pushes, one ChatSocketEventHandler kind each (0 online status, 1 new message, 2 message
                // change, 3 message update, 4 seen, 5 action, 6 reaction); the first commit names no event, so each
                // is named after what it carries.
                (socketHolder.socket as ChatSocket?)?.let { chatSocket ->
                    listOf("user_online", "new_message", "delete_message", "update_message", "seen_message", "chat_action", "react_message")
                        .forEachIndexed { kind, event -> chatSocket.on(event) { args -> ChatSocketEventHandler(this, kind)(args.firstOrNull()) } }
                }
            }
        }
    }

    /**
     * Tears down in a fixed order: mark the manager disconnected, close the socket off the
     * caller's thread, detach the handler, send DISCONNECTED to listeners, then drop both event
     * callbacks. scope and the listener lists are kept, so a later connect reuses the registered
     * listeners.
     */
    override fun disconnect() {
        connected = false
        val socket = socketHolder.socket as ChatSocket?
        if (socket != null) {
            AppExecutors.background.execute { socket.close() }
        }
        socketHolder.listener = null
        connectionListeners.forEach { it(ConnectionState.DISCONNECTED) }
        onMessageEvent = null
        onConversationsSynced = null
    }

    /**
     * Reads the socket's own state, not the connected field, so the two can differ.
     */
    override fun isConnected(): Boolean {
        val socket = socketHolder.socket as ChatSocket?
        return socket != null && socket.connected()
    }

    /**
     * A listener added while the socket is already up hears CONNECTED at once, without waiting for
     * the next connection event.
     */
    override fun addConnectionListener(listener: (ConnectionState) -> Unit) {
        connectionListeners.add(listener)
        val socket = socketHolder.socket as ChatSocket?
        if (socket != null && socket.connected()) listener(ConnectionState.CONNECTED)
    }

    fun removeConnectionListener(listener: (ConnectionState) -> Unit) {
        connectionListeners.remove(listener)
    }

    // ── Conversation Management ────────────────────────────

    override suspend fun getConversations(): List<LocalConversationsModel> {
        // Conversations are scoped to the current user id. first() takes a single snapshot of the
        // DAO flow instead of observing it. Every argument except hasPremium is positional, so the
        // field order must match the LocalConversationsModel constructor.
        val userId = SharedPrefsStore.getUserId().toString()
        return conversationDao.observeConversations(userId).first().map { entity ->
            LocalConversationsModel(
                entity.id, entity.ownerId, entity.cursorId, entity.type, entity.lastActivityAt,
                entity.lastOnlineAt, entity.latestMessage, entity.name, entity.sendId, entity.avatar,
                entity.lastReadAt, entity.newMessageCount, entity.channelSlug, entity.verifiedTickBadge,
                entity.gameBadge, entity.hasVipPass, entity.blocked, entity.blocking, entity.muted,
                entity.pinned, entity.active, entity.isSubscriber, hasPremium = entity.hasPremium
            )
        }
    }

    override suspend fun getConversation(conversationId: String): LocalConversationsModel? {
        // A cache hit returns with no network call. On a miss the channel is fetched and mapped,
        // but the result is not put into the cache here.
        conversationCache.getConversation(conversationId)?.let { return it }
        // A response of another type throws ClassCastException to the caller.
        val response = api.fetchChannel(conversationId) as BaseResponse<*>
        val server = response.data as ServerConversationsModel?
        return if (server != null) ChatCacheMapper.toLocalConversationsModel(server) else null
    }

    /**
     * Keeps the id in memory and in the chat prefs under KEY_CURRENT_CONVERSATION. A non-null id
     * is stored as it is. Null is passed through Moshi's String adapter, and if that throws, the
     * error is logged and an empty string is stored instead.
     */
    override fun setCurrentConversation(conversationId: String?) {
        currentConversationId = conversationId
        try {
            val editor = ChatCache.getPrefs().edit()
            if (conversationId is String) {
                editor.putString("KEY_CURRENT_CONVERSATION", conversationId)
            } else {
                val json = try {
                    MoshiHelper.moshiHelper.adapter(String::class.java).toJson(conversationId)
                } catch (e: Exception) {
                    Log.e("MoshiHelper", "toJson: " + e.localizedMessage)
                    ""
                }
                editor.putString("KEY_CURRENT_CONVERSATION", json)
            }
            // apply writes the prefs asynchronously. Every failure here, including opening the
            // prefs, is logged and swallowed.
            editor.apply()
        } catch (e: Exception) {
            AppLogger.e("save error -----------")
            e.printStackTrace()
        }
    }

    /**
     * Works on currentConversationId; messageId only becomes the second argument of fetchMessages.
     * Steps: fetch and store the conversation, stop when it has no unread messages, otherwise
     * fetch messages, run link processing on each, store them in cache and DAO, and emit
     * MessagesLoadedAction.
     */
    override suspend fun refreshConversationById(messageId: String) {
        val conversationId = currentConversationId ?: return
        val response = safeApiCall { api.fetchChannel(conversationId) }
        // Any response whose success is not true ends the refresh before anything is stored.
        if (response.success != true) return
        val server = response.data as ServerConversationsModel?
        if (server != null) {
            val local = ChatCacheMapper.toLocalConversationsModel(server)
            // Both the cache and the database get the conversation, so the list shown now and the
            // list after a restart agree.
            conversationCache.conversations.put(local.id, local)
            conversationDao.saveConversation(EntityMapper.toConversationEntity(local))
        }
        // A missing server model or missing stats count as zero unread. For example,
        // unreadMessages 3 goes on to fetch messages, while 0 stops here.
        if ((server?.stats?.unreadMessages ?: 0) <= 0) return
        val messagesResponse = safeApiCall { api.fetchMessages(conversationId, messageId) }
        if (messagesResponse.success != true) return
        val data = messagesResponse.data as BaseListDataResponse<ServerMessageModel>?
        val messages = data?.results?.let { results ->
            val user = ChatUserModel(id = server?.recipient?.id, avatar = server?.recipient?.avatar)
            // If link processing throws, the unprocessed message is kept, so one failing message
            // never drops the whole page.
            ChatCacheMapper.toLocalChatMessageModels(results, user).map { message ->
                try {
                    chatApi.processLinks(message)
                } catch (e: Exception) {
                    message
                }
            }
        }
        // The cache is written even with an empty list, while the DAO save below is skipped for
        // empty or null results.
        messageCache.putMessages(conversationId, messages ?: emptyList())
        if (!messages.isNullOrEmpty()) {
            messageDao.saveMessages(messages.map { EntityMapper.toMessageEntity(it) })
        }
        // Fires with null when the response had no results.
        onMessageEvent?.invoke(MessagesLoadedAction(messages))
    }

    /**
     * Writes false to KEY_OFF_CHAT_NOTIFICATION. Any error is logged and swallowed.
     */
    override fun enableChatNotification() {
        try {
            val editor = ChatCache.getPrefs().edit()
            editor.putBoolean("KEY_OFF_CHAT_NOTIFICATION", false)
            editor.apply()
        } catch (e: Exception) {
            AppLogger.e("save error -----------")
            e.printStackTrace()
        }
    }

    /**
     * onSee runs only after refreshConversation returns without throwing. Neither step runs when
     * scope is null.
     */
    override fun markRead(conversationId: String, onSee: () -> Unit) {
        scope?.childScope()?.launch {
            refreshConversation(conversationId)
            onSee()
        }
    }

    // ── Message Operations ─────────────────────────────────

    override suspend fun loadMessagePage(
        conversationId: String,
        threadId: String,
        page: Int
    ): List<LocalChatMessageModel>? {
        // Pages run newest first in blocks of 50 over the thread's cached messages, sorted by
        // createdAt ascending. With 120 cached messages, page 1 gives internalPage 120 and indices
        // 70 to 119, page 2 gives 70 and indices 20 to 69, page 3 gives 20 and indices 0 to 19,
        // and page 4 gives -30 and an empty list.
        AppLogger.debug("getMessageThreadFromCache -----$page ", "")
        val cached: List<LocalChatMessageModel> = try {
            // The !! throws when the conversation has no cache entry. The catch below turns that
            // into an empty list, which on page 1 leads to the server fetch further down.
            val remote = messageCache.messages.get(conversationId)!!
                .sortedWith(compareBy<LocalChatMessageModel> { it.createdAt })
                .filter { it.threadId == threadId }
            AppLogger.debug("startLoadData -- _ messageCache ${remote.size}", "")
            val internalPage = remote.size - (page - 1) * 50
            if (internalPage <= 0) {
                emptyList()
            } else {
                val fromIndex = max(0, internalPage - 50)
                // When the slice reaches the oldest cached messages (internalPage 50 or less, page
                // 3 in the 120 example), a background fetch adds server messages to the cache and
                // DAO. The current page is still returned from the cache without waiting for it.
                if (internalPage <= 50) {
                    AppLogger.debug("onLoadServer ----- ", "")
                    scope?.childScope(onError = { it.printStackTrace() })?.launch {
                        // Fetched by thread only, with no anchor message. The conversation's
                        // sendId and avatar become the message user.
                        val older = api.fetchMessages(conversationId, threadId = threadId).data as BaseListDataResponse<ServerMessageModel>?
                        val owner = conversationCache.getConversation(conversationId)
                        val user = ChatUserModel(id = owner?.sendId, avatar = owner?.avatar)
                        val fetched = older?.results?.let { ChatCacheMapper.toLocalChatMessageModels(it, user) }
                            ?.map { message -> try { chatApi.processLinks(message) } catch (e: Exception) { message } }
                        if (!fetched.isNullOrEmpty()) {
                            messageCache.putMessages(conversationId, fetched)
                            messageDao.saveMessages(fetched.map { EntityMapper.toMessageEntity(it) })
                        }
                    }
                }
                // toList copies the slice, so the caller does not hold a view into the sorted
                // list.
                remote.subList(fromIndex, internalPage).toList()
            }
        } catch (e: Exception) {
            emptyList()
        }
        AppLogger.debug("getMessageThreadFromCache -----${cached.size} ", "")
        // Only an empty first page falls through to the blocking server fetch. An empty later page
        // is returned as it is.
        if (page != 1 || cached.isNotEmpty()) {
            return cached
        }
        val conversation = conversationCache.getConversation(conversationId)
        val response = api.fetchMessages(conversationId, threadId = threadId)
        val data = response.data as BaseListDataResponse<ServerMessageModel>?
        val messages = data?.results?.let { results ->
            val user = ChatUserModel(id = conversation?.sendId, avatar = conversation?.avatar)
            ChatCacheMapper.toLocalChatMessageModels(results, user).map { message ->
                try {
                    chatApi.processLinks(message)
                } catch (e: Exception) {
                    message
                }
            }
        }
        // Results are saved to the DAO and cache before they are returned. A null result is
        // returned as null, while the cache is given an empty list.
        if (!messages.isNullOrEmpty()) {
            messageDao.saveMessages(messages.map { EntityMapper.toMessageEntity(it) })
        }
        messageCache.putMessages(conversationId, messages ?: emptyList())
        return messages
    }

    /**
     * The cache is updated at once on the caller's thread. The database write is launched, and it
     * is skipped when scope is null.
     */
    override fun cacheAndPersistMessage(message: LocalChatMessageModel, conversationId: String) {
        messageCache.putMessage(message, conversationId)
        scope?.childScope()?.launch {
            messageDao.saveMessage(EntityMapper.toMessageEntity(message))
        }
    }

    /**
     * Sends optimistically. The SENDING draft is cached, persisted and made the conversation's
     * latest message before onAdded runs. Without Wi-Fi or cellular transport, or when the
     * response carries no message, the draft is stored as ERROR and onFailure gets its localId. On
     * success the SENT copy keeps localId and takes the server id, and onSuccess runs before the
     * cache and DAO are updated.
     */
    override suspend fun sendTextMessage(
        tempId: String,
        conversationId: String,
        body: String,
        replyTo: MessageReply?,
        onAdded: (LocalChatMessageModel) -> Unit,
        onSuccess: (LocalChatMessageModel) -> Unit,
        onFailure: (String) -> Unit,
        coroutineScope: CoroutineScope,
        clientTempId: String?
    ) {
        val sender = ChatMemberInformModel(
            id = SharedPrefsStore.getSendId()
        )
        val createdAt = TimeUtils.currentTimeMillis()
        // Link processing runs on the draft before anything is stored, with true and the caller's
        // coroutineScope as extra arguments.
        val dummyMessage = chatApi.processLinks(
            LocalChatMessageModel(
                localId = tempId,
                conversationId = conversationId,
                text = body,
                parser = "PLAIN",
                sender = sender,
                type = "TEXT_ONLY",
                status = "SENDING",
                createdAt = createdAt,
                reply = replyTo,
                clientTempId = clientTempId
            ),
            true,
            coroutineScope
        )
        messageCache.putMessage(dummyMessage, conversationId)
        messageDao.saveMessage(EntityMapper.toMessageEntity(dummyMessage))
        // updateLatestMessage stamps the current time. The conversation it returns supplies the
        // unread count for the DAO row, which is 0 when the conversation is not cached.
        val conversation = conversationCache.updateLatestMessage(conversationId, dummyMessage, System.currentTimeMillis())
        conversationDao.saveMessage(
            conversationId, SharedPrefsStore.getUserId().toString(), System.currentTimeMillis(),
            conversation?.newMessageCount ?: 0, dummyMessage
        )
        onAdded(dummyMessage)
        // Only Wi-Fi and cellular transports count as online. A network reporting neither, or no
        // active network at all, fails the message without sending a request.
        val cm = MainApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork)
        if (caps == null || !caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
            !caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        ) {
            val failedMessage = dummyMessage.copy(status = "ERROR")
            messageCache.putMessage(failedMessage, conversationId)
            messageDao.saveMessage(EntityMapper.toMessageEntity(failedMessage))
            onFailure(dummyMessage.localId ?: "")
            return
        }
        // The server input uses htmlText when it is present and non-empty, and otherwise falls
        // back to the raw body.
        val htmlText = dummyMessage.htmlText
        val request = ChatMessageNewBody(
            conversationId = conversationId,
            inputText = if (!htmlText.isNullOrEmpty()) htmlText else body,
            parser = dummyMessage.parser ?: "",
            replyToId = replyTo?.replyId,
            clientTempId = clientTempId
        )
        // A thrown network error propagates to the caller, and the message stays stored as
        // SENDING.
        val response = api.sendChatMessage(request) as BaseResponse<*>
        val serverMessageModel = response.data as ServerMessageModel?
        if (serverMessageModel == null) {
            val failedMessage = dummyMessage.copy(status = "ERROR")
            messageCache.putMessage(failedMessage, conversationId)
            messageDao.saveMessage(EntityMapper.toMessageEntity(failedMessage))
            onFailure(dummyMessage.localId ?: "")
            return
        }

        val confirmedMessage = dummyMessage.copy(
            id = serverMessageModel?.id,
            status = "SENT"
        )
        onSuccess(confirmedMessage)
        messageCache.updateMessage(confirmedMessage, conversationId)
        messageDao.saveMessage(EntityMapper.toMessageEntity(confirmedMessage))
        // The server's createdAt becomes the conversation's activity time when present, and the
        // current time otherwise.
        val updated = conversationCache.updateLatestMessage(
            conversationId, confirmedMessage,
            serverMessageModel?.createdAt ?: System.currentTimeMillis()
        )
        conversationDao.saveMessage(
            conversationId, SharedPrefsStore.getUserId().toString(), System.currentTimeMillis(),
            updated?.newMessageCount ?: 0, confirmedMessage
        )
    }

    /**
     * The message returned by removeMessage becomes the conversation's latest message. When it is
     * null, the DAO row gets null and the current time.
     */
    override suspend fun removeLocalMessage(conversationId: String, id: String, onSee: () -> Unit) {
        val latest = messageCache.removeMessage(conversationId, id)
        messageDao.deleteMessage(id)
        val conversation = conversationCache.updateLatestMessage(conversationId, latest, System.currentTimeMillis())
        conversationDao.saveMessage(
            conversationId, SharedPrefsStore.getUserId().toString(),
            latest?.createdAt ?: System.currentTimeMillis(),
            conversation?.newMessageCount ?: 0, latest
        )
        onSee()
    }

    /**
     * Reports the DAO's current conversation list to onSuccess. A thrown error goes to onError.
     */
    override fun syncMessagesSince(
        lastSync: Long,
        onError: (Throwable) -> Unit,
        onSuccess: (Any?) -> Unit
    ) {
        scope?.childScope(onError = { onError(it) })?.launch {
            onSuccess(getConversations())
        }
    }

    /**
     * Unlike refreshConversationById, this emits SyncedAction with every cached conversation
     * before checking unread counts. It also takes the fetch anchor from the first cached message
     * that has a server id.
     */
    override suspend fun refreshConversation(conversationId: String) {
        val response = safeApiCall { api.fetchChannel(conversationId) }
        if (response.success != true) return
        val server = response.data as ServerConversationsModel?
        if (server != null) {
            val local = ChatCacheMapper.toLocalConversationsModel(server)
            conversationCache.conversations.put(local.id, local)
            conversationDao.saveConversation(EntityMapper.toConversationEntity(local))
        }
        onConversationsSynced?.invoke(SyncedAction(conversationCache.getAllConversations()))
        if ((server?.stats?.unreadMessages ?: 0) <= 0) return
        // The server's id keys the message cache. A null server already returned above, because it
        // counts as zero unread.
        val serverId = server?.id ?: ""
        // Messages without a server id, such as unsent drafts, are skipped. When none has one, an
        // empty anchor is passed.
        val firstId = messageCache.getMessages(serverId)
            ?.filter { !it.id.isNullOrEmpty() }
            ?.firstOrNull()?.id ?: ""
        val messagesResponse = safeApiCall { api.fetchMessages(serverId, firstId) }
        if (messagesResponse.success != true) return
        val data = messagesResponse.data as BaseListDataResponse<ServerMessageModel>?
        val messages = data?.results?.let { results ->
            val user = ChatUserModel(id = server?.recipient?.id, avatar = server?.recipient?.avatar)
            ChatCacheMapper.toLocalChatMessageModels(results, user).map { message ->
                try {
                    chatApi.processLinks(message)
                } catch (e: Exception) {
                    message
                }
            }
        }
        messageCache.putMessages(serverId, messages ?: emptyList())
        if (!messages.isNullOrEmpty()) {
            messageDao.saveMessages(messages.map { EntityMapper.toMessageEntity(it) })
        }
        onMessageEvent?.invoke(MessagesLoadedAction(messages))
    }

    /**
     * A message with a server id is removed from the cache and the DAO by that id. A draft without
     * one is found by localId and removed from the cache only, since no DAO delete is issued for
     * it. In both cases the conversation's latest message is recomputed, and an active upload job
     * for the id is cancelled.
     */
    override suspend fun cancelMessage(
        message: LocalChatMessageModel,
        onCancelled: (LocalChatMessageModel) -> Unit
    ) {
        val id = message.id
        val userId = SharedPrefsStore.getUserId().toString()
        if (!id.isNullOrEmpty()) {
            val conversationId = message.conversationId ?: ""
            val latest = messageCache.removeMessage(conversationId, message.id ?: "")
            messageDao.deleteMessage(id)
            val conversation = conversationCache.updateLatestMessage(conversationId, latest, System.currentTimeMillis())
            conversationDao.saveMessage(
                conversationId, userId, System.currentTimeMillis(),
                conversation?.newMessageCount ?: 0, latest
            )
        } else {
            // The cached list is changed in place and put back. latest is the last remaining item,
            // or null when the conversation has no cached list.
            val conversationId = message.conversationId ?: ""
            val localId = message.localId ?: ""
            val cache = messageCache.messages
            val list = cache.get(conversationId)
            val latest = if (list != null) {
                val index = list.indexOfFirst { it.localId == localId }
                if (index != -1) {
                    list.removeAt(index)
                    cache.put(conversationId, list)
                }
                list.lastOrNull()
            } else {
                null
            }
            val conversation = conversationCache.updateLatestMessage(conversationId, latest, System.currentTimeMillis())
            conversationDao.saveMessage(
                conversationId, userId, System.currentTimeMillis(),
                conversation?.newMessageCount ?: 0, latest
            )
        }
        // pendingJobs is keyed by server id, so only messages that have one can have a job.
        // uploadImages removes finished jobs itself.
        val job = if (id != null) pendingJobs[id] else null
        if (job != null && job.isActive) {
            job.cancel(null)
            pendingJobs.remove(id)
        }
        // onCancelled receives the original message, whichever branch ran.
        onCancelled(message)
    }

    /**
     * Unlike a text send, the draft is not stored until the server assigns an id, and no send is
     * tried while connected is false. Flow: create the message on the server, pass the bound id to
     * onBindId, store the message, upload the files, then mark it SENT or ERROR. If the message
     * left the cache during the upload, for example through cancelMessage, the method returns
     * without calling onSuccess or onFailure.
     */
    override suspend fun sendImageMessage(
        coroutineScope: ChatScope,
        tempId: String,
        conversationId: String,
        text: String?,
        replyTo: MessageReply?,
        imageLocalArray: ArrayList<MediaFile>?,
        onUploadStart: () -> Unit,
        onAdded: (LocalChatMessageModel) -> Unit,
        onBindId: (LocalChatMessageModel) -> Unit,
        onProgress: (LocalChatMessageModel) -> Unit,
        onSuccess: (LocalChatMessageModel) -> Unit,
        onFailure: (String) -> Unit
    ) {
        val sender = ChatMemberInformModel(
            id = SharedPrefsStore.getSendId()
        )
        val createdAt = TimeUtils.currentTimeMillis()
        val dummyMessage = chatApi.processLinks(
            LocalChatMessageModel(
                localId = tempId,
                conversationId = conversationId,
                text = text,
                sender = sender,
                type = "IMAGE",
                status = "SENDING",
                createdAt = createdAt,
                reply = replyTo,
                imagesMediaFiles = imageLocalArray,
                isUploading = true,
                progress = 3f
            )
        )
        onAdded(dummyMessage)
        if (connected) {
            val cm = MainApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val caps = cm.getNetworkCapabilities(cm.activeNetwork)
            if (caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
            ) {
                val request = ChatMessageNewBody(
                    msgType = "IMAGE", conversationId = conversationId, inputText = text ?: "",
                    replyToId = replyTo?.replyId, numberOfMedia = imageLocalArray?.size
                )
                val response = api.sendChatMessage(request) as BaseResponse<*>
                val serverMessageModel = response.data as ServerMessageModel?
                val serverId = serverMessageModel?.id ?: ""

                val boundMessage = dummyMessage.copy(
                    id = serverId,
                    createdAt = serverMessageModel?.createdAt
                )
                onBindId(boundMessage)
                messageCache.putMessage(boundMessage, conversationId)
                messageDao.saveMessage(EntityMapper.toMessageEntity(boundMessage))
                onUploadStart()
                delay(200)
                // Upload errors become null, but cancellation is rethrown, so a cancelled
                // coroutine stops instead of reporting a failure.
                val uploadedIds = try {
                    // The percentage string is ignored. onProgress receives the unchanged
                    // boundMessage once per file.
                    uploadImages(coroutineScope, serverId, imageLocalArray) { _ -> onProgress(boundMessage) }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    null
                }
                // Checks that the message is still in the cache. A cancelled message was removed
                // there, so nothing further is reported or stored.
                if (messageCache.getMessages(conversationId)?.any { it.id == serverId } != true) return
                // An empty id list while there were files means every file failed. A partial
                // result, such as 2 ids for 3 files, still counts as sent.
                if (uploadedIds.isNullOrEmpty() && !imageLocalArray.isNullOrEmpty()) {
                    val failedMessage = boundMessage.copy(status = "ERROR", isUploading = false)
                    messageCache.putMessage(failedMessage, conversationId)
                    messageDao.saveMessage(EntityMapper.toMessageEntity(failedMessage))
                    onFailure(tempId)
                    return
                }
                onProgress(boundMessage.copy(isUploading = false, progress = 100f))
                val confirmedMessage = boundMessage.copy(
                    id = serverMessageModel?.id,
                    status = "SENT",
                    isUploading = false,
                    progress = 100f
                )
                onSuccess(confirmedMessage)
                messageCache.putMessage(confirmedMessage, conversationId)
                messageDao.saveMessage(EntityMapper.toMessageEntity(confirmedMessage))
                val conversation = conversationCache.updateLatestMessage(
                    conversationId, confirmedMessage,
                    confirmedMessage.createdAt ?: System.currentTimeMillis()
                )
                conversationDao.saveMessage(
                    conversationId, SharedPrefsStore.getUserId().toString(),
                    confirmedMessage.createdAt ?: System.currentTimeMillis(),
                    conversation?.newMessageCount ?: 0, confirmedMessage
                )
                return
            }
        }
        // Reached when the manager is not connected or the network reports neither Wi-Fi nor
        // cellular. The draft is cached as ERROR here, for the first time.
        val failedMessage = dummyMessage.copy(status = "ERROR")
        messageCache.putMessage(failedMessage, conversationId)
        messageDao.saveMessage(EntityMapper.toMessageEntity(failedMessage))
        onFailure(dummyMessage.localId ?: "")
    }

    /**
     * Uploads every file in parallel inside one job, stored in pendingJobs under messageId so
     * cancelMessage can cancel it. The method waits for that job and then removes the key. It
     * returns the dedup numbers of the files that uploaded. Results are awaited in file order, so
     * with 4 files the progress strings are 25%, 50%, 75% and 100%, even when a later file
     * finishes first.
     */
    override suspend fun uploadImages(
        scope: CoroutineScope,
        messageId: String,
        files: List<MediaFile>?,
        onProgress: ((String) -> Unit)?
    ): List<Int> {
        if (files.isNullOrEmpty()) return emptyList()
        val total = files.size
        val completed = AtomicInteger(0)
        val deferredList = ArrayList<Deferred<Int?>>()
        val returnArray = ArrayList<Int>()
        // The manager's scope is used when connect has set it. Otherwise the caller's scope is
        // used.
        val job = (this.scope?.childScope(onError = { it.printStackTrace() }) ?: scope).launch {
            files.forEach { mediaFile ->
                deferredList.add(async { uploadCompressedImage(this@DmManagerImpl, mediaFile, messageId) })
            }
            deferredList.forEach { deferred ->
                deferred.await()?.let { returnArray.add(it) }
                // Integer division, so 3 files report 33%, 66% and 100%.
                val percent = completed.incrementAndGet() * 100 / total
                onProgress?.invoke("$percent%")
            }
        }
        pendingJobs[messageId] = job
        // join does not throw when the job itself was cancelled, so a cancelled upload returns the
        // ids gathered so far. sendImageMessage then relies on its cache check.
        job.join()
        pendingJobs.remove(messageId)
        return returnArray
    }

    /**
     * Resends each message that queryMessages returns for the current conversation, one at a time
     * with 150 ms between them. Images follow sendImageMessage's path but report each step as a
     * MessageUpdatedAction tagged onBindId, onBindUploadUI or onMessageSuccess instead of through
     * callbacks. Text messages become SENT in the cache and DAO. A message whose create request
     * returns no data is left as it is.
     */
    override suspend fun resendPendingMessages(scope: CoroutineScope) {
        val conversationId = currentConversationId ?: return
        val pendingMessages = messageDao.queryMessages(conversationId).map { EntityMapper.toChatMessageModel(it) }
        val conversation = conversationCache.getConversation(conversationId)
        for (pending in pendingMessages) {
            if (pending.type == "IMAGE") {
                val request = ChatMessageNewBody(
                    msgType = "IMAGE", conversationId = pending.conversationId, inputText = pending.text ?: "",
                    replyToId = pending.replyToId, numberOfMedia = pending.imagesMediaFiles?.size
                )
                val response = api.sendChatMessage(request) as BaseResponse<*>
                val data = response.data as ServerMessageModel?
                val uploaded = if (data != null) {
                    val user = ChatUserModel(id = conversation?.sendId, avatar = conversation?.avatar)
                    // The server model takes back the pending localId and the local files, so the
                    // UI can match the row and the upload has its source files.
                    ChatCacheMapper.toLocalChatMessageModel(data, user).copy(
                        localId = pending.localId,
                        imagesMediaFiles = pending.imagesMediaFiles
                    )
                } else {
                    null
                }
                if (uploaded != null) {
                    val processed = chatApi.processLinks(uploaded)
                    val serverId = uploaded.id ?: ""
                    val boundMessage = processed.copy(id = serverId, createdAt = uploaded.createdAt)
                    onMessageEvent?.invoke(MessageUpdatedAction(boundMessage, "onBindId"))
                    messageCache.putMessage(boundMessage, conversationId)
                    messageDao.saveMessage(EntityMapper.toMessageEntity(boundMessage))
                    delay(200)
                    // Only a thrown error, not the returned id list, marks the message ERROR and
                    // moves on to the next one. Cancellation is rethrown and ends the whole
                    // resend.
                    try {
                        uploadImages(scope, serverId, pending.imagesMediaFiles) { _ ->
                            onMessageEvent?.invoke(MessageUpdatedAction(boundMessage, "onBindUploadUI"))
                        }
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        val failedMessage = boundMessage.copy(status = "ERROR", isUploading = false)
                        onMessageEvent?.invoke(MessageUpdatedAction(failedMessage, "onBindUploadUI"))
                        messageCache.putMessage(failedMessage, conversationId)
                        messageDao.saveMessage(EntityMapper.toMessageEntity(failedMessage))
                        continue
                    }
                    onMessageEvent?.invoke(
                        MessageUpdatedAction(
                            boundMessage.copy(isUploading = false, progress = 100f),
                            "onBindUploadUI"
                        )
                    )
                    val confirmedMessage = boundMessage.copy(
                        id = uploaded.id,
                        status = "SENT",
                        isUploading = false,
                        progress = 100f
                    )
                    onMessageEvent?.invoke(MessageUpdatedAction(confirmedMessage, "onMessageSuccess"))
                    messageCache.putMessage(confirmedMessage, conversationId)
                    messageDao.saveMessage(EntityMapper.toMessageEntity(confirmedMessage))
                    val updated = conversationCache.updateLatestMessage(
                        conversationId, confirmedMessage,
                        confirmedMessage.createdAt ?: System.currentTimeMillis()
                    )
                    conversationDao.saveMessage(
                        conversationId, SharedPrefsStore.getUserId().toString(),
                        confirmedMessage.createdAt ?: System.currentTimeMillis(),
                        updated?.newMessageCount ?: 0, confirmedMessage
                    )
                }
            } else {
                val request = ChatMessageNewBody(
                    conversationId = pending.conversationId, inputText = pending.text ?: "",
                    replyToId = pending.replyToId
                )
                val response = api.sendChatMessage(request) as BaseResponse<*>
                val data = response.data as ServerMessageModel?
                if (data != null) {
                    val user = ChatUserModel(id = conversation?.sendId, avatar = conversation?.avatar)
                    // localId ties the confirmed server message to the row being resent, so
                    // updateMessage can replace it.
                    val confirmedMessage = ChatCacheMapper.toLocalChatMessageModel(data, user).copy(
                        id = data.id,
                        localId = pending.localId,
                        status = "SENT"
                    )
                    messageCache.updateMessage(confirmedMessage, conversationId)
                    messageDao.saveMessage(EntityMapper.toMessageEntity(confirmedMessage))
                    val updated = conversationCache.updateLatestMessage(
                        conversationId, confirmedMessage,
                        confirmedMessage.createdAt ?: System.currentTimeMillis()
                    )
                    conversationDao.saveMessage(
                        conversationId, SharedPrefsStore.getUserId().toString(), System.currentTimeMillis(),
                        updated?.newMessageCount ?: 0, confirmedMessage
                    )
                    onMessageEvent?.invoke(MessageUpdatedAction(confirmedMessage, "onMessageSuccess"))
                }
            }
            delay(150)
        }
    }

    companion object {

        /**
         * Returns a copy of message with the event applied. A removal drops every reaction by the
         * reactor. Otherwise the reactor's existing reaction changes type, or a new entry is
         * added. A new entry uses the conversation's avatar thumb when the reactor is its sendId,
         * and the stored thumb from SharedPrefsStore otherwise. Example: [A:like] plus B adding
         * love gives [A:like, B:love], and then A removing gives [B:love].
         */
        @JvmStatic
        fun applyReaction(
            message: LocalChatMessageModel,
            event: SocketChatReactMessageModel,
            conversation: LocalConversationsModel,
        ): LocalChatMessageModel {
            // Copied, so the original message's reaction list is never changed.
            val mutableReactions = message.reactions?.let { ArrayList(it) } ?: ArrayList()
            if (event.remove != true) {
                val index = mutableReactions.indexOfFirst { it.userId == event.reactorUserId }
                if (index != -1) {
                    mutableReactions[index] = mutableReactions[index].copy(reactionType = event.reaction ?: "")
                } else {
                    mutableReactions.add(
                        MessageReaction(
                            event.reactorUserId ?: "",
                            if (event.reactorUserId == conversation.sendId) conversation.avatar?.thumb ?: "" else SharedPrefsStore.getAvatarThumb(),
                            event.reaction ?: "",
                        ),
                    )
                }
            } else {
                mutableReactions.removeAll { it.userId == event.reactorUserId }
            }
            return message.copy(reactions = mutableReactions)
        }

        // Shrinks the image to at most 2560px and ~800 KB of JPEG, then uploads it with up to 3 attempts.
        @JvmStatic
        suspend fun uploadCompressedImage(manager: DmManagerImpl, file: MediaFile, messageId: String): Int? {
            // Returns the file's dedupNumber after a successful upload. It returns null when
            // preparing the file fails or when every attempt throws.
            val MAX_DIMENSION = 2560
            val TARGET_QUALITY = 100

            val originalFile = file.file

            val fileToUpload: File? = try {
                // Files of 1 to 800000 bytes are uploaded untouched. A 0 length, which File.length
                // also returns for a missing file, goes to the compress path, where the failed
                // decode returns null.
                if (originalFile.length() in 1L..800000L) {
                    originalFile
                } else run compress@{
                    // A bounds-only decode reads width and height without allocating pixels.
                    val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    BitmapFactory.decodeFile(originalFile.path, opts)
                    opts.outMimeType?.lowercase(Locale.ROOT)
                    val width = opts.outWidth
                    val height = opts.outHeight

                    var inSampleSize = 1
                    if (width > 0 && height > 0) {
                        val maxDim = maxOf(width, height)
                        // Doubles the power-of-two subsampling while halving again still leaves
                        // the longest side above 2560. For a 10000px side, 2 passes (5000) and 4
                        // does not (2500), so the image decodes at about 5000px and the resize
                        // below brings it to 2560.
                        while (maxDim / (inSampleSize * 2) > MAX_DIMENSION) inSampleSize *= 2
                    }

                    val decodeOpts = BitmapFactory.Options().apply { this.inSampleSize = inSampleSize }
                    var bitmap: Bitmap = BitmapFactory.decodeFile(originalFile.path, decodeOpts) ?: return@compress null
                    // The EXIF rotation is applied to the pixels, because the JPEG written below
                    // carries no EXIF. A failed read counts as 0.
                    val rotation = runCatching { ExifInterface(originalFile.path).rotationDegrees }.getOrDefault(0)
                    if (rotation != 0) {
                        val matrix = Matrix().apply { postRotate(rotation.toFloat()) }
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                    }

                    val maxDim = maxOf(bitmap.width, bitmap.height)
                    if (maxDim > MAX_DIMENSION) {
                        // Example: 5000x3750 scales by 0.512 to 2560x1920. coerceAtLeast keeps
                        // very thin images at least 1px wide or high.
                        val scaleBy = MAX_DIMENSION.toFloat() / maxDim
                        val newW = (bitmap.width * scaleBy).toInt().coerceAtLeast(1)
                        val newH = (bitmap.height * scaleBy).toInt().coerceAtLeast(1)
                        bitmap = Bitmap.createScaledBitmap(bitmap, newW, newH, true)
                    }

                    // Transparent pixels are drawn onto white, because JPEG has no alpha channel.
                    if (bitmap.hasAlpha()) {
                        val bg = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bg)
                        canvas.drawColor(android.graphics.Color.WHITE)
                        canvas.drawBitmap(bitmap, 0f, 0f, null)
                        bitmap.recycle()
                        bitmap = bg
                    }

                    val stream = ByteArrayOutputStream()
                    var quality = TARGET_QUALITY
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
                    // Quality drops by 5 from 100 while the output is over 800000 bytes and stops
                    // at 10, so the result can still be larger than the target.
                    while (stream.size() > 800000L && quality > 10) {
                        stream.reset()
                        quality -= 5
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
                    }
                    val parent = originalFile.parentFile ?: return@compress null
                    val nameWithoutExt =
                        originalFile.name.let { n -> val idx = n.indexOf("."); if (idx != -1) n.substring(0, idx) else n }
                    val compressedFile = File(parent, "${nameWithoutExt}_compressed.jpg")
                    FileOutputStream(compressedFile).use { it.write(stream.toByteArray()) }

                    val finalOpts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    BitmapFactory.decodeFile(compressedFile.path, finalOpts)
                    if (!bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                    compressedFile
                }
            } catch (_: Throwable) {
                null
            }

            if (fileToUpload == null) return null

            // Three attempts. Each waits 800 ms before sending and 500 ms after a failure, so a
            // file that always fails takes about 3.9 s before null is returned.
            repeat(3) {
                val dedupNumber = file.dedupNumber
                try {
                    delay(800)
                    // The response data is ignored. A call that returns without throwing counts as
                    // success and yields dedupNumber, which may itself be null.
                    manager.api.sendImage(messageId, fileToUpload, file.dedupNumber ?: -1).data
                    return dedupNumber
                } catch (e: Exception) {
                    e.printStackTrace()
                    delay(500)
                }
            }

            return null
        }
    }
}
