package app.chat2

import androidx.lifecycle.viewModelScope
import com.drasavio.android.base.BaseErrorResponse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.model.AvatarModel
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.MessageReply
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.model.SpaceModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import com.squareup.moshi.Types
import app.base.PagedListViewModel2
import app.base.launchInLifecycleScope
import app.base.safeScope
import app.chat.cache.ConversationCache
import app.chat.cache.MessageCache
import app.media.AppLogger
import app.remote.calls.ChannelTask
import app.remote.calls.ChatRepository
import app.remote.calls.MessageLinkProcessor
import app.remote.calls.SpaceRepository
import app.remote.calls.PurchaseManager
import app.remote.calls.SetFlagJob
import app.prefs.ChatCache
import app.remote.calls.updateNotificationSettingsRequest
import loading.LoadState
import app.taskrunner.ResultUtils
import app.util.StringUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.remote.calls.getSpace
import app.remote.calls.fetchMessages
import app.remote.calls.editMessage

class ChatViewModel2(
    val channelTask: ChannelTask,
    @JvmField val chatDataSource: DmManagerImpl,
    val remoteRepository: ChatRepository,
    val messagePager: MessageCache,
    val conversationCache: ConversationCache,
    val localStore: MessageLinkProcessor,
    val conversationRepository: SpaceRepository,
    val settingsRepository: PurchaseManager,
) : PagedListViewModel2() {

    val conversationIdState = MutableStateFlow<String?>("")

    /** A space loaded again by its slug (SpaceLoader2); spaceState shows it too. */
    val reloadedSpace = MutableStateFlow<SpaceModel?>(null)

    /**
     * mapLatest cancels a getSpace call that is still running once a newer id arrives, so only the
     * latest id's space is ever stored; a space loaded again (reloadedSpace) is merged in.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmField
    val spaceState: StateFlow<SpaceModel?> =
        merge(conversationIdState
            .mapLatest { key -> conversationRepository.getSpace(key) }, reloadedSpace)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    val loadingState3 =
        MutableStateFlow(LoadState.NONE)

    val loadingStateFlow = loadingState3.asStateFlow()

    val selectedModel =
        MutableStateFlow<LocalConversationsModel?>(null)

    @JvmField val selectedModelFlow = selectedModel.asStateFlow()

    val replyMessage = MutableStateFlow<Any?>(null)
    val replyMessageFlow = replyMessage.asStateFlow()

    val editingMessage = MutableStateFlow<Any?>(null)
    val editingMessageFlow = editingMessage.asStateFlow()

    private val pinnedMessage = MutableStateFlow<Any?>(null)
    val pinnedMessageFlow = pinnedMessage.asStateFlow()

    private val highlightedMessage = MutableStateFlow<Any?>(null)
    val highlightedMessageFlow = highlightedMessage.asStateFlow()

    /**
     * With no replay and room for 10 buffered events, emissions made while no one is collecting
     * are dropped.
     */
    val messageEvents = MutableSharedFlow<Any>(0, 10)
    val messageEventsFlow = messageEvents.asSharedFlow()

    /**
     * A rendezvous channel delivers each event to one collector only, and the send suspends until
     * that collector receives it.
     */
    private val chatEventChannel = Channel<Any>()
    val chatEvents = chatEventChannel.receiveAsFlow()

    private val spaceInfo = MutableStateFlow<Any?>(null)
    val spaceInfoFlow = spaceInfo.asStateFlow()

    private val memberInfo = MutableStateFlow<Any?>(null)
    val memberInfoFlow = memberInfo.asStateFlow()

    private val typingUser = MutableStateFlow<Any?>(null)
    val typingUserFlow = typingUser.asStateFlow()
    /** The same flow as typingUser, which ChatSendAction clears after a wave is sent. */
    @JvmField val typingIndicator = typingUser

    private val errorMessage = MutableStateFlow<Any?>(null)
    val errorMessageFlow = errorMessage.asStateFlow()

    private val toastMessage = MutableStateFlow<Any?>(null)
    val toastMessageFlow = toastMessage.asStateFlow()

    val scrollTarget = MutableStateFlow<Any?>(null)
    val scrollTargetFlow = scrollTarget.asStateFlow()

    private val draftText = MutableStateFlow<Any?>(null)
    val draftTextFlow = draftText.asStateFlow()

    private val previewMedia = MutableStateFlow<Any?>(null)
    val previewMediaFlow = previewMedia.asStateFlow()

    private val uploadProgress = MutableStateFlow<Any?>(null)
    val uploadProgressFlow = uploadProgress.asStateFlow()

    // 3 = blocked, 7 = blocking, 4 = inactive
    val chatStatus = MutableStateFlow(8)

    /**
     * WhileSubscribed keeps spaceState running for 5 s after the last collector goes away.
     * Starting eagerly here keeps it subscribed for as long as this view model lives, and the
     * initial value is status 8 with no space.
     */
    val chatStatusWithSpace =
        combine(chatStatus, spaceState) { status, space -> Pair(status, space != null) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, Pair(8, false))

    /** The chat status with whether the space is known, as the chat screen's state collector reads it. */
    @JvmField
    val chatStateFlow: StateFlow<Pair<Int, Boolean>> = chatStatusWithSpace

    val deletedMessage = MutableStateFlow<Any?>(null)
    val deletedMessageFlow = deletedMessage.asStateFlow()

    val forwardMessage = MutableStateFlow<Any?>(null)
    val forwardMessageFlow = forwardMessage.asStateFlow()

    private val reactionTarget = MutableStateFlow<Any?>(null)
    val reactionTargetFlow = reactionTarget.asStateFlow()

    private val isSelectionMode = MutableStateFlow(false)
    val isSelectionModeFlow = isSelectionMode.asStateFlow()

    val inputHintRes = MutableStateFlow(2132020638)
    val inputHintResFlow = inputHintRes.asStateFlow()

    val selectedMessage = MutableStateFlow<Any?>(null)
    val selectedMessageFlow = selectedMessage.asStateFlow()

    @JvmField val isSending = MutableStateFlow(false)
    val isSendingFlow = isSending.asStateFlow()

    // State that the chat's coroutine steps (the helper classes beside this file) set.
    val isOnline = MutableStateFlow(false)
    @JvmField val inputEnabled = MutableStateFlow(true)
    val refreshingState = MutableStateFlow(false)
    var scheduledJob: Job? = null
    val isRefreshingView = MutableStateFlow(false)
    val isShowing = MutableStateFlow(false)
    val flagState = MutableStateFlow(false)
    val flashState = MutableStateFlow(false)

    /**
     * Raises [flashState] for three seconds (FlashStatusLambda) when [notified] is true: the DM
     * screen's signal that an unmuted conversation just got a message.
     */
    fun updateMuted(notified: Boolean) {
        if (!notified) return
        viewModelScope.launch { FlashStatusLambda(this@ChatViewModel2)(this) }
    }
    val typingState = MutableStateFlow(false)
    val pulseFlag = MutableStateFlow(false)
    val firstStep = MutableStateFlow(0)
    // The banner's icon resource; none until a toast shows (the binding keeps the background then).
    val secondStep = MutableStateFlow<Int?>(null)
    // Read by the chat screen's binding (ChatScreenBinding): the minimize bar's selected state and
    // whether the chat is minimized (the minimize layout shows then), the header's and the title's
    // active state, whether the content shows, and whether the status icon stays hidden while input
    // is disabled. Nothing in this version changes them yet, so the screen shows its plain state.
    val minimizeActive = MutableStateFlow(false)
    val minimizeState = MutableStateFlow(false)
    val headerActive = MutableStateFlow(false)
    val titleActive = MutableStateFlow(false)
    val showContent = MutableStateFlow(true)
    val hideStatus = MutableStateFlow(false)
    var isResetPending = false
    /** Set once the user has confirmed the dialog's action (DeferredAction kind 2). */
    var actionConfirmed = false

    /** Ends the loading shown while the confirmed action ran. */
    fun close() {
        loadingState3.value = LoadState.NORMAL
    }

    /** Shows the toast banner with a text and an icon resource for 2.5 s. */
    fun showToast(textRes: Int, iconRes: Int) {
        viewModelScope.launch { sequencedUpdateJob(this@ChatViewModel2, textRes, iconRes) }
    }
    val statusMessage = MutableStateFlow<Any?>(null)
    val previewMessage = MutableStateFlow<Any?>(null)
    val pendingMessage = MutableStateFlow<Any?>(null)
    val contextMenuMessage = MutableStateFlow<Any?>(null)
    val contextMenuAnchor = MutableStateFlow<Any?>(null)
    val connectedState = MutableStateFlow<LocalConversationsModel?>(null)
    val messagesFlow = MutableStateFlow<List<Any>>(emptyList())
    val selectionChannel = Channel<List<Any>>(Channel.CONFLATED)
    /** Whether more pages may follow (clearHasMore), and whether the list's end was reached (setEndReached). */
    val _hasMore = MutableStateFlow(true)
    val _endReached = MutableStateFlow(false)
    val alternateChannel = Channel<List<Any>>(Channel.CONFLATED)
    val actionVisibility = MutableStateFlow(false)
    val hasInputTextState = MutableStateFlow(false)
    val requestRelease = MutableStateFlow(false)
    val outgoingMessage = MutableStateFlow<LocalChatMessageModel?>(null)
    val messageIdFlow = MutableStateFlow<String?>(null)
    val statusEventFlow = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    /**
     * A single extra buffer slot lets tryEmit succeed for one pending refresh when nothing is
     * collecting.
     */
    val refreshSignal =
        MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1)

    private val viewScope = CoroutineScope(Dispatchers.Main)

    var loadedMessages: List<LocalChatMessageModel>? = null
    @JvmField var conversationId = ""

    var isNewChat = false

    private var spaceJob: Job? = null

    var typingJob: Job? = null
    var refreshJob: Job? = null
    private var pollingJob: Job? = null

    var isLoadingPage = false
    var isLastPage = false
    var isFirstLoad = false
    var isScrolledToBottom = false
    var hasNewMessages = false
    /** Whether the loaded page starts with the unread divider (MessagesResponseHandler). */
    var hasUnreadDivider = false
    var isTyping = false

    var nextCursor: String? = null

    var spaceLoaded = false

    /* -------------------------------------------------
     *  SPACE CHANNEL
     * -------------------------------------------------*/

    @JvmField var pageSize = 1

    suspend fun connectSpaceChannel() {
        // Nothing happens until the space flow has produced a value, and it starts as null.
        val space = spaceState.value ?: return
        val slug = space.slug.orEmpty()

        updateNotificationSettingsRequest(slug, channelTask)

        conversationRepository.updateSpace(space.id.orEmpty(), true)

        spaceLoaded = true

        // The copy only changes isJoined and leaves ownerId untouched, so the user id below is the
        // same as in the current space value.
        val joinedSpace = spaceState.value?.copy(isJoined = true)

        // A missing or non-numeric ownerId becomes 0, so a bad id never stops the connect call.
        val userId =
            try {
                joinedSpace?.ownerId?.toLong() ?: 0L
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }

        chatDataSource.syncMessagesSince(
            lastSync = userId,
            onError = {},
            onSuccess = {}
        )
    }

    /* -------------------------------------------------
     *  PAGED MESSAGES LOADER
     * -------------------------------------------------*/

    fun onMessagesPageLoaded(
        response: BaseListDataResponse<LocalChatMessageModel>
    ) {
        nextCursor = response.next

        // The cursor is saved per conversation under KEY_NEXT_MSG_UNREAD plus the id; a null next
        // is stored as an empty string.
        val key = StringUtils.concat(
            "KEY_NEXT_MSG_UNREAD",
            conversationId
        )
        val next = response.next ?: ""
        // A failed preference write is only logged, and the in-memory nextCursor set above still
        // holds.
        try {
            val editor = ChatCache.getPrefs().edit()
            editor.putString(key, next)
            editor.apply()
        } catch (e: Exception) {
            AppLogger.e("save error -----------")
            e.printStackTrace()
        }

        // Pages come in newest first and are prepended, so reversing each page keeps the whole
        // list oldest to newest, with older pages going above the existing items.
        pageBuffer.addAll(0, response.results.reversed())
        // Publishes a copy so collectors never see later in-place edits to items.
        itemsState.value = pageBuffer.toList()
        launchInLifecycleScope(this) {

        }
    }

    override suspend fun fetchMorePages() = loadStartPage()

    suspend fun loadStartPage() {
        AppLogger.d("loadStartPage", "")
        updateLoadState()
        val response = remoteRepository.fetchMessages(conversationId)
        response.suspendResult {

        }

        safeScope(onError = { }, onFinish = { }).launch {

        }
    }

    override suspend fun fetchInitialPage() {
        // Nothing is loaded without a page token. The channel slug is taken from that token, and
        // an empty string is used when none is found.
        if (nextToken.isNullOrEmpty()) return

        loadingState3.value =
            LoadState.LOADING

        val response = remoteRepository.fetchChannel(
            ResultUtils.slugOf(nextToken).orEmpty()
        ) as BaseResponse<*>
        response.suspendResult {

        }
    }

    override fun onHttpErrorLoadListData(error: BaseErrorResponse) {
        super.onHttpErrorLoadListData(error)
        // A 304 reply keeps the list as loaded and sets the state to NORMAL, and then compares the
        // page token with the stored read cursor, so paging picks up again from that saved cursor.
        if (error?.errorCode == 304) {
            loadingState3.value = LoadState.NORMAL
            val b = readCursorKey()
            val readCursor =
                ChatCache.getPrefs().getString(b, "") as String

            if (nextToken != readCursor) {
                setNextToken(readCursor)
            }
        }
    }

    fun persistMessage(
        model: LocalChatMessageModel,
        force: Boolean,
        callback: (Any?) -> Unit
    ) {
        safeScope().launch {

        }
        safeScope().launch {

        }
    }

    fun readCursorKey(): String = StringUtils.concat("KEY_NEXT_MSG_READ", conversationId)

    fun openConversation(
        conversationId: String,
        pinnedId: String?,
        model: LocalConversationsModel?,
        isNewChat: Boolean,
    ) {
        // Blocked takes priority over blocking, and blocking over inactive. If none of these
        // apply, chatStatus returns to 8; if the model is null, it keeps its earlier value.
        if (model != null) {
            if (model.blocked == true) {
                chatStatus.value = 3
            } else if (model.blocking == true) {
                chatStatus.value = 7
            } else if (model.active == false) {
                chatStatus.value = 4
            } else {
                chatStatus.value = 8
            }
        }
        this.isNewChat = isNewChat
        conversationCache.openChannelSlug = conversationId
        // Disconnects before the new id is set, so that events from the old channel are not tied
        // to the new conversation.
        chatDataSource.disconnect()
        this.conversationId = conversationId
        // The space lookup is keyed on pinnedId and not on conversationId. A null pinnedId is
        // passed on to getSpace as it is.
        conversationIdState.value = pinnedId
        chatDataSource.setCurrentConversation(this.conversationId)
        // New chats skip the listeners and the selected model. The avatar step runs only when the
        // model has both a non-empty name and a non-empty thumbnail URL.
        if (this.isNewChat) {
            if (model != null) {
                val name = model.name
                if (!name.isNullOrEmpty()) {
                    val avatar: AvatarModel? = model.avatar
                    if (avatar != null) {
                        val thumbUrl = avatar.thumb
                        if (!thumbUrl.isNullOrEmpty()) {
                            launchInLifecycleScope(this) {

                            }
                        }
                    }
                }
            }

            launchInLifecycleScope(this) {

            }

            safeScope().launch {

            }
        } else {
            selectedModel.value = model

            // Listeners are registered before the message listener is attached, so connection
            // changes are already being watched when messages start to arrive.
            registerListeners()

            attachMessageListener()

            safeScope(showLoading = false).launch {
                loadMessages()
            }
        }
    }

    /** The view model's one connection and sync listener on the repository; onCleared takes them off. */
    val connectionListener: (Any?) -> Unit = ChatEventHandler3(this, 1)
    val syncListener: (Any?) -> Unit = {

    }

    override fun onCleared() {
        chatDataSource.removeConnectionListener(connectionListener)
        chatDataSource.syncListeners.remove(syncListener)
        super.onCleared()
    }

    fun registerListeners() {
        chatDataSource.removeConnectionListener(connectionListener)
        chatDataSource.addConnectionListener(connectionListener)
        viewScope.launch {

        }
    }

    /* -------------------------------------------------
     *  LIVE MESSAGE LISTENER
     * -------------------------------------------------*/

    fun attachMessageListener() {
        chatDataSource.syncListeners.addIfAbsent(syncListener)

        // Deliver the current sync state right away
        syncListener(chatDataSource.synced)

        // Assigning here replaces any previously set message listener, and the sync listener is
        // added only once.
        chatDataSource.messageListener = ChatEventHandler3(this, 3)
    }

    fun updateLoadState() {
        val conversations = ChatCache.loadConversations()
        val conv =
            conversations
                .firstOrNull {
                    it.id == conversationId
                }

        // The state is NONE only when the conversation is cached with no new messages and its
        // cached message JSON parses to a non-empty list. Any other case, including unreadable
        // JSON, shows LOADING.
        loadingState3.value = if (conv != null && conv.newMessageCount == 0) {
            val key =
                StringUtils.concat(
                    "KEY_CACHE_CHAT_MESSAGES",
                    conversationId
                )
            val cached =
                ChatCache.getPrefs().getString(
                    key,
                    ""
                ) as String

            val list =
                if (cached.isNotEmpty()) {
                    try {
                        val listType =
                            Types.newParameterizedType(List::class.java, LocalChatMessageModel::class.java)
                        val moshiAdapter =
                            MoshiHelper.getMoshiHelper()
                                .adapter<List<LocalChatMessageModel>>(listType)

                        // fromJson may return null, and that is treated the same as an empty
                        // cache.
                        moshiAdapter.fromJson(cached)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    null
                }

            if ((list ?: emptyList()).isNotEmpty()) LoadState.NONE else LoadState.LOADING
        } else {
            LoadState.LOADING
        }
    }

    fun connectSpace() {
        val userId =
            try {
                spaceState.value?.ownerId?.toLong() ?: 0L
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }

        chatDataSource.syncMessagesSince(
            lastSync = userId,
            onError = {},
            onSuccess = {}
        )
    }

    fun removeMessage(messageId: String) {
        safeScope(showLoading = false, onError = { }, onFinish = { }).launch {

        }
    }

    /**
     * Sends [text] to the open conversation under the temporary id [tempId], as a reply to [replyTo] when one is set:
     * [onAdded] gets the local copy at once, then [onSent] the copy the server confirmed, or [onFailed] the temporary id.
     */
    fun sendWithCallbacks(
        tempId: String,
        text: String,
        replyTo: LocalChatMessageModel?,
        onAdded: (Any?) -> Unit,
        onSent: (Any?) -> Unit,
        onFailed: (Any?) -> Unit
    ) {
        val reply = replyTo?.let { MessageReply(it.id ?: it.localId ?: "", it.sender?.name ?: "", it.text, null) }
        safeScope(false, onError = { onFailed(tempId) }).launch {
            chatDataSource.sendTextMessage(tempId, conversationId, text, reply, { onAdded(it) }, { onSent(it) }, { onFailed(it) }, this, tempId)
        }
    }

    fun setRealtimeEnabled(enabled: Boolean) {
        if (!enabled) {
            launchInLifecycleScope(this) {

            }
            return
        }

        // Cancels the old job before starting a new one, so repeated enabling never leaves two
        // jobs running.
        spaceJob?.cancel()
        spaceJob = viewModelScope.launch {

        }
    }

    fun updateVisibleRange(first: Int, last: Int) {
        launchInLifecycleScope(this) {

        }
    }

    fun startTypingWatch(spaceUid: String, enabled: Boolean) {
        val typingCallback: (Any?) -> Unit = {

        }
        val resultCallback: (Any?) -> Unit = {

        }
        chatDataSource.watchTyping(spaceUid, typingCallback, resultCallback)
    }

    fun loadMessages() {
        // If conversationId is still empty, it is resolved from the conversation matching the
        // pinned id, and falls back to empty when there is none.
        if (conversationId.isEmpty()) {
            val model = conversationCache.findByChannelSlug(conversationIdState.value ?: "")
            conversationId = model?.id ?: ""
        }
        // A null page becomes an empty list, so loadedMessages is never null after this call.
        val messages = messagePager.getMessagePage(conversationId, pageSize) {

        } ?: emptyList<LocalChatMessageModel>()
        // The chat's list is reversed, so it takes the newest message first.
        launchInLifecycleScope(this) {
            SubmitMessagesCoroutine(ArrayList<Any>(messages.sortedByDescending { it.createdAt }), this@ChatViewModel2)()
        }
        this.loadedMessages = messages

        // With nothing cached, the manager fetches the first page from the server (and caches it).
        safeScope(onError = { }).launch {
            if (messages.isEmpty()) {
                val page = chatDataSource.loadMessagePage(conversationId, selectedModel.value?.latestMessage?.threadId ?: "", 1).orEmpty()
                SubmitMessagesCoroutine(ArrayList<Any>(page.sortedByDescending { it.createdAt }), this@ChatViewModel2)()
            }
        }
    }

    fun setRefreshing(value: Boolean) {
        launchInLifecycleScope(this) {

        }
    }

    /**
     * The delete dialog's send (ReactionResultCallback): deletes [message] on the server, for both
     * sides when [both] is true, and drops the cached copy; [onDone] is told the message.
     */
    fun sendMessage(message: LocalChatMessageModel, both: Boolean, onDone: (LocalChatMessageModel) -> Unit) {
        launchInLifecycleScopeIo(this) {
            SetFlagJob(remoteRepository, message.id ?: "", both)()
            chatDataSource.removeLocalMessage(conversationId, message.id ?: "") {}
        }
        viewModelScope.launch(Dispatchers.Main) {
            onDone(message)
        }
    }

    /** While true, MessageActionHandler2 ignores long presses and menu actions on messages. */
    var actionsLocked = false

    /**
     * Edit mode's save (actions.ClickAction kind 18): sends [text] as the new text of [message] and,
     * once the server took it, shows the edited copy in the message list.
     */
    fun editMessage(message: LocalChatMessageModel, text: String) {
        val edited = message.copy(text = text)
        launchInLifecycleScope(this) {
            remoteRepository.editMessage(message.id.orEmpty(), message.id.orEmpty(), edited).onSuccess {
                messagesFlow.value = messagesFlow.value.map { if ((it as? LocalChatMessageModel)?.id == message.id) edited else it }
            }
        }
    }

    /** The chat socket's state as ChatEventHandler3 keeps it: loading while not connected or syncing, restored once synced. */
    val isLoadingState = MutableStateFlow(false)
    val restored = MutableStateFlow(false)
    val shouldFetchFromServer = MutableStateFlow(true)

    /** The conversation's cached messages, newest first as the list shows them; a socket event changed them. */
    fun normalizeTimeline(): List<Any> = messagePager.getMessages(conversationId).orEmpty().sortedByDescending { it.createdAt }

    /** The string resource of the error that the space reload (SpaceLoader2) met while no space was shown; null: none. */
    val errorState = MutableStateFlow<Int?>(null)
}
