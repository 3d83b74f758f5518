package app.chat2

import androidx.lifecycle.viewModelScope
import app.base.PagedListViewModel2
import app.chat.cache.ConversationCache
import app.chat.cache.MessageCache
import app.chat.model.ConnectionState
import app.chat.model.SyncState
import app.media.AppLogger
import app.prefs.ChatCache
import app.remote.calls.ChannelTask
import app.remote.calls.ChatRepository
import app.remote.calls.SetFlagJob
import app.remote.calls.editMessage
import app.remote.calls.getSpace
import app.remote.calls.getParticipants
import app.remote.calls.getUser
import app.remote.calls.postActionSuspend
import loading.LoadState
import com.drasavio.android.base.BaseErrorResponse
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.model.ConversationThreadModel
import com.drasavio.android.model.MessageReply
import com.drasavio.android.model.SocketChatActionMessageModel
import com.drasavio.commoncomponents.popup.PopupOptionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Screen state for one open chat. openChat must run first: chatId and partnerId start empty, and
 * every send, typing and history call passes them on as they stand.
 */
class ChatViewModel(
    val channelTask: ChannelTask,
    val repository: DmManagerImpl,
    val chatRepository: ChatRepository,
    val messageCache: MessageCache,
    val currentChannelCache: ConversationCache,
) : PagedListViewModel2() {

    /**
     * Shared by every instance, so the option list is built once per process.
     */
    companion object {
        val popupOptions = listOf(
            PopupOptionModel(1, null, 2132020538),
            PopupOptionModel(2, null, 2132020539, 2131099769)
        )
    }

    // === State ===
    var participants: List<Any?>? = null
    /**
     * Holds the pending typing-start send, so a newer typing start cancels the earlier one.
     */
    var loadJob: Job? = null
    var isInitialized = false
    var historyJob: Job? = null
    var isLoadingHistory = false
    var readMarkJob: Job? = null
    var isGroupChat = false
    var refreshJob: Job? = null
    /** The running temporary-flag reset (RestartJobContinuation), cancelled when a newer one starts. */
    @JvmField var resetJob: Job? = null
    var isLastPage = false
    var nextMsg: String? = null
    var isSending = false
    /** The last page loadConversation read. */
    var pendingList: List<LocalChatMessageModel> = emptyList()
    /** The open thread of the conversation: the thread list's load, reload or new thread sets it. */
    var threadId: String? = null
    /** The conversation's threads (get_threads); ChatFragment lists them. */
    val _participants = MutableStateFlow<List<ConversationThreadModel>>(emptyList())
    val threads = _participants.asStateFlow()

    // === State Flows ===
    val spaceState = MutableStateFlow<Any?>(null)
    val space = spaceState.asStateFlow()

    var chatId = ""
    var partnerId = ""
    var pageIndex = 1

    val sendStatusState = MutableStateFlow(LoadState.NONE)
    val sendStatus = sendStatusState.asStateFlow()
    val conversationState = MutableStateFlow<LocalConversationsModel?>(null)
    val conversation = conversationState.asStateFlow()
    val selectedMessageState = MutableStateFlow<Any?>(null)
    val selectedMessage = selectedMessageState.asStateFlow()
    val replyMessageState = MutableStateFlow<Any?>(null)
    val replyMessage = replyMessageState.asStateFlow()
    // Read by ConversationScreenBinding (dialog_fragment_chat_leo_ai): the reply bar shows while a
    // message is being replied to. The other states are not changed by this version, so that
    // screen shows its plain state: no label/counter/background resource, content and input shown,
    // emoji picker, third label and minimize bar hidden, header shown.
    @JvmField val replyVisible = replyMessage.map { it != null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    @JvmField val labelOneText = MutableStateFlow<Int?>(null)
    @JvmField val backgroundRes = MutableStateFlow<Int?>(null)
    @JvmField val counterText = MutableStateFlow<Int?>(null)
    @JvmField val contentVisible = MutableStateFlow<Boolean?>(true)
    @JvmField val emojiPickerVisible = MutableStateFlow<Boolean?>(false)
    @JvmField val minimizeState = MutableStateFlow<LoadState?>(null)
    @JvmField val labelThreeVisible = MutableStateFlow<Boolean?>(false)
    @JvmField val inputState = MutableStateFlow<Boolean?>(true)
    @JvmField val headerVisible = MutableStateFlow<Boolean?>(true)
    val editingMessageState = MutableStateFlow<Any?>(null)
    val editingMessage = editingMessageState.asStateFlow()
    val connectionState = MutableStateFlow<Any?>(null)
    val messagesState = MutableStateFlow<List<LocalChatMessageModel>>(emptyList())
    val messages = messagesState.asStateFlow()
    val uiEventChannel = Channel<Any?>()
    val uiEvents = uiEventChannel.receiveAsFlow()
    val pinnedMessageState = MutableStateFlow<Any?>(null)
    val pinnedMessage = pinnedMessageState.asStateFlow()
    val partnerState = MutableStateFlow<Any?>(null)
    val partner = partnerState.asStateFlow()
    val draftState = MutableStateFlow<Any?>(null)
    val draft = draftState.asStateFlow()
    val newMessageState = MutableStateFlow<Any?>(null)
    val deletedMessageState = MutableStateFlow<Any?>(null)
    val updatedMessageState = MutableStateFlow<Any?>(null)
    val updatedMessage = updatedMessageState.asStateFlow()
    val scrollPositionState = MutableStateFlow<Any?>(null)
    val scrollPosition = scrollPositionState.asStateFlow()
    val unreadCountState = MutableStateFlow<Any?>(null)
    val unreadCount = unreadCountState.asStateFlow()
    val quoteState = MutableStateFlow<Any?>(null)
    val quote = quoteState.asStateFlow()
    /**
     * Starts at 8; openChat overwrites it with 3, 7 or 4 for blocked, blocking or inactive
     * conversations and leaves it as is otherwise.
     */
    val groupState = MutableStateFlow(8)

    /**
     * This block runs between the property initialisers around it, so groupState and space must be
     * declared above it or they would still be null here.
     */
    init {
        // Pairs the group state with whether a space is loaded; the result is kept hot in the view model scope
        combine(groupState, space) { state, current -> Pair(state, current != null) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, Pair(8, false))
    }

    val titleState = MutableStateFlow<Any?>(null)
    val title = titleState.asStateFlow()
    val avatarState = MutableStateFlow<Any?>(null)
    val avatar = avatarState.asStateFlow()
    val errorMessageState = MutableStateFlow<Any?>(null)
    val errorMessage = errorMessageState.asStateFlow()
    val isRefreshingState = MutableStateFlow(false)
    val isRefreshing = isRefreshingState.asStateFlow()
    val errorResIdState = MutableStateFlow(2132020638)
    val errorResId = errorResIdState.asStateFlow()
    val toastMessageState = MutableStateFlow<Any?>(null)
    val toastMessage = toastMessageState.asStateFlow()
    val isLoadingState = MutableStateFlow(false)
    val isLoading = isLoadingState.asStateFlow()
    val scrollToBottomFlow = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
    /** Told once a chat reset (ChatRefreshCoroutine) has cleared the state. */
    val resetDoneFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    // State that the chat's coroutine steps (the helper classes beside this file) set.
    val mutedStatus = MutableStateFlow(false)
    val typingStatus = MutableStateFlow(false)
    /** Typing starts; ScheduleSuspend sends a typing start (setTyping(true)) for each one it collects. */
    val eventFlow5 = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1)
    val uploadState = MutableStateFlow(false)
    val attachmentDraft = MutableStateFlow(false)
    val temporaryFlag = MutableStateFlow(false)
    var statusActive = false
    val eventBuffer = Channel<List<Any>>(Channel.CONFLATED)
    val pendingAvatarUrl = MutableStateFlow(false)
    val isFavorite = MutableStateFlow(false)
    // The toast banner: its text and icon resources and whether it shows (StatusSequenceJob sets them).
    val typingUserId = MutableStateFlow(0)
    val mentionTarget = MutableStateFlow(0)
    val unreadBadge = MutableStateFlow(false)

    /** The message whose send was confirmed (messageSent); a reopened chat clears it (ChatInitCoroutine). */
    val blockStatus = MutableStateFlow<LocalChatMessageModel?>(null)
    // The message being edited, reacted to or forwarded; a reopened chat clears them.
    val editTarget = MutableStateFlow<Any?>(null)
    val reactionTarget = MutableStateFlow<Any?>(null)
    val forwardTarget = MutableStateFlow<Any?>(null)
    /** Whether the partner's chat action (typing ...) shows: notifyActionMessage sets it. */
    val isPinned = MutableStateFlow(false)

    /** The chat's conversation table (conversationFetchTask updates its flags). */
    val conversationDao get() = repository.conversationDao

    /** The page of messages that chatLoadCoroutine loaded, before its read mark is sent. */
    val contactAvatar = MutableStateFlow<List<LocalChatMessageModel>?>(null)

    /** The read mark after a loaded page failed (chatLoadCoroutine): printed, as the scope's default does. */
    fun errorResponseLambda(error: Throwable) {
        error.printStackTrace()
    }

    /** The read mark after a confirmed send failed (messageSent): logged; the message stays sent. */
    fun onReadSyncError() {
        AppLogger.debug("readSync failed -- $chatId", "")
    }

    /** Shows the toast banner with a text and an icon resource for 2.5 s. */
    fun showToast(textRes: Int, iconRes: Int) {
        launchInLifecycleScope(this) { StatusSequenceJob(this@ChatViewModel, textRes, iconRes).run() }
    }
    /** The delayed isFavorite emit still waiting (SetFlagDelayedContinuation); a newer one cancels it. */
    var pendingAction: Job? = null
    val chatStatusCode = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    /**
     * Not tied to the view model lifecycle, so work launched here is not cancelled when the view
     * model is cleared.
     */
    val mainScope = CoroutineScope(Dispatchers.Main)

    // === Initialization ===
    override suspend fun fetchInitialPage() {
    }

    /**
     * The base handler runs first, then the 304 handling below.
     */
    override fun onHttpErrorLoadListData(errorResponse: BaseErrorResponse) {
        super.onHttpErrorLoadListData(errorResponse)
        // 304: nothing changed on the server, fall back to the locally stored next message
        if (errorResponse?.errorCode == 304) {
            sendStatusState.value = LoadState.NORMAL
            // An absent key reads as an empty string, which is then compared and passed on like
            // any other id.
            val nextMsgId = ChatCache.getPrefs().getString("KEY_NEXT_MSG_READ$chatId", "") as String
            if (nextToken != nextMsgId) {
                setNextToken(nextMsgId)
            }
        }
    }


    /**
     * The two launches are independent, so doClearFocus may run before, during or after the send
     * finishes.
     */
    fun sendMessage(
        sendMessageModel: LocalChatMessageModel,
        edit: Boolean,
        doClearFocus: (LocalChatMessageModel) -> Unit
    ) {
        launchInLifecycleScopeIo(this) {
            // Deletes the message on the server (for both sides when edit is true: the delete
            // dialog's first choice), then drops the cached copy.
            SetFlagJob(chatRepository, sendMessageModel.id ?: "", edit)()
            repository.removeLocalMessage(chatId, sendMessageModel.id ?: "") {}
        }
        viewModelScope.launch(Dispatchers.Main) {
            doClearFocus(sendMessageModel)
        }
    }

    /**
     * Sends [text] to the open chat under the temporary id [tempId], as a reply to [replyTo] when
     * one is set. [onAdded] gets the local copy at once, then [onSent] the copy the server
     * confirmed, or [onFailed] the temporary id when the send fails.
     */
    fun sendMessage(
        tempId: String,
        text: String,
        replyTo: LocalChatMessageModel?,
        onAdded: (LocalChatMessageModel) -> Any?,
        onSent: (LocalChatMessageModel) -> Any?,
        onFailed: (String) -> Any?
    ) {
        val reply = replyTo?.let { MessageReply(it.id ?: it.localId ?: "", it.sender?.name ?: "", it.text, null) }
        safeScope(false, onError = { onFailed(tempId) }).launch {
            repository.sendTextMessage(tempId, chatId, text, reply, { onAdded(it) }, { onSent(it) }, { onFailed(it) }, this, tempId)
        }
    }

    // === Chat Navigation ===
    fun openChat(
        id: String,
        userId: String,
        conversation: LocalConversationsModel?,
        isGroupChat: Boolean
    ) {
        // Logged before any state changes, so the id appears even if a later step throws.
        AppLogger.debug("initChat -- $id", "")

        // Checked in priority order: blocked wins over blocking, and blocking over inactive. A
        // null conversation leaves groupState unchanged.
        conversation?.let {
            if (it.blocked == true) {
                groupState.value = 3
            } else if (it.blocking == true) {
                groupState.value = 7
            } else if (it.active == false) {
                groupState.value = 4
            }
        }

        this.isGroupChat = isGroupChat
        // The cache and repository are switched to the new chat before chatId is set, so nothing
        // subscribes while the previous id is still in place.
        currentChannelCache.openChannelSlug = id
        repository.disconnect()

        chatId = id
        partnerId = userId
        AppLogger.debug("initChat -- $userId", "")
        repository.setCurrentConversation(chatId)

        // Group chats load space and participants; one-to-one chats instead observe messages and
        // connection and fetch the partner.
        if (this.isGroupChat) {
            conversation?.let { conv ->
                if (!conv.name.isNullOrEmpty() && !conv.avatar?.thumb.isNullOrEmpty()) {
                    // Title and avatar are set only when both the name and the avatar thumbnail
                    // are present, so a half-filled conversation keeps the previous header.
                    launchInLifecycleScope(this) {
                        titleState.value = conv.name
                        avatarState.value = conv.avatar
                    }
                }
            }

            launchInLifecycleScope(this) {
                spaceState.value = channelTask.getSpace(chatId)
            }
            launchInLifecycleScopeIo(this) {
                participants = channelTask.getParticipants(id, userId)
            }
        } else {
            conversationState.value = conversation
            observeMessages()
            observeConnection()
            safeScope(false).launch {
                partnerState.value = chatRepository.getUser(userId)
            }
        }
    }


    fun observeMessages() {
        // Events for other chats are dropped; each event for this chat clears its unread count and
        // sends a read mark for that message.
        repository.messageListener = { event ->
            val message = (event as? NewMessageEvent)?.localChatMessageModel
            if (message != null && message.conversationId == chatId) {
                launchInLifecycleScope(this) {
                    currentChannelCache.clearUnreadCount(chatId)
                    chatRepository.sendReply(chatId, message.id ?: "")
                }
            }
        }
        // Copies the cached list once; later cache changes are not pushed into messagesState from
        // here.
        mainScope.launch {
            messageCache.getMessages(chatId)?.let { items ->
                messagesState.value = items.toList()
            }
        }
    }

    /** The view model's one connection and sync listener on the repository; onCleared takes them off. */
    val connectionListener: (Any?) -> Unit = { state -> connectionState.value = state }
    val syncListener: (SyncState) -> Unit = { loadHistory() }

    /**
     * The listener is invoked once right away with the current state, so the UI does not wait for
     * the next change. A chat opened again keeps the same listeners.
     */
    fun observeConnection() {
        repository.removeConnectionListener(connectionListener)
        repository.addConnectionListener(connectionListener)
        connectionListener.invoke(if (repository.isConnected()) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED)
        // Every sync reloads history for the current pageIndex.
        repository.syncListeners.addIfAbsent(syncListener)
    }

    override fun onCleared() {
        repository.removeConnectionListener(connectionListener)
        repository.syncListeners.remove(syncListener)
        super.onCleared()
    }

    fun recallMessage(channelId: String) {
        safeScope(false, onError = { }, onComplete = { }).launch {
            postActionSuspend(channelId, chatRepository, chatId)
        }
    }

    /**
     * The callbacks run only on success, in order: apply the edit, remove the quote, then clear
     * focus. On error only focus is cleared.
     */
    fun editMessage(
        originMsgId: String,
        currentMsgId: String,
        model: LocalChatMessageModel,
        doEdit: (message: LocalChatMessageModel) -> Unit,
        doRemoveQuote: (String) -> Unit,
        doClearFocus: (String) -> Unit
    ) {
        safeScope(onError = { doClearFocus(originMsgId) }).launch {
            chatRepository.editMessage(originMsgId, currentMsgId, model)
                .onSuccess {
                    doEdit(model)
                    doRemoveQuote(originMsgId)
                    doClearFocus(originMsgId)
                }
        }
    }

    /**
     * A stop is sent at once and cancels nothing; a start replaces any start still in flight.
     */
    fun setTyping(isStart: Boolean) {
        if (!isStart) {
            launchInLifecycleScope(this) {
                postActionSuspend(SocketChatActionMessageModel.ACTION_NONE, chatRepository, chatId)
            }
            return
        }

        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            postActionSuspend(SocketChatActionMessageModel.ACTION_TYPING, chatRepository, chatId)
            // Clearing the reference marks that no start is pending.
            loadJob = null
        }
    }

    // === History Loading ===
    fun onScrollChanged(first: Int, last: Int) {
        launchInLifecycleScope(this) {
            // Triggers only when the first item is visible and the last visible index reaches the
            // end of the list. For an empty list lastIndex is -1, so any scroll report with first
            // 0 qualifies.
            if (first == 0 && last >= messagesState.value.lastIndex) {
                loadHistory()
            }
        }
    }

    fun loadHistory() {
        // The refresh indicator is turned off on completion whether the load succeeded or not.
        safeScope(onComplete = { isRefreshingState.value = false }).launch {
            loadConversation()
        }
    }

    override suspend fun fetchMorePages() {
    }

}
