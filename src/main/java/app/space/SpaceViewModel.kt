package app.space

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.PagedListViewModel
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.PlaybackModel
import com.drasavio.android.model.SpaceModel
import app.channel2.EventFilter
import java.math.BigDecimal
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.core2.CoroutineBuilders
import app.remote.calls.UpdateNotificationSettingsRequest
import app.remote.calls.AccountTask
import app.prefs.AppSession as Application2
import app.prefs.AppSession as Application2Impl
import app.remote.calls.ChannelTask
import app.remote.calls.FetchByNameAction
import app.remote.calls.MessageOps
import app.remote.calls.PurchaseManager
import app.remote.calls.getBalance
import app.remote.calls.SpaceRepository
import app.remote.calls.setFollowed
import app.remote.calls.getSpace

@OptIn(ExperimentalCoroutinesApi::class)
class SpaceViewModel(
    val spaceApi: ChannelTask,
    val eventApi: AccountTask,
    val balanceRepository: PurchaseManager,
    private val userApi: MessageOps,
    val spaceRepository: SpaceRepository,
    private val ownerChecker: Application2
) : PagedListViewModel() {

    // Whether a user is signed in, as the screen found it when this view model was made.
    val loggedInState = MutableStateFlow(ownerChecker.isLoggedIn())

    var refreshJob: Job? = null
    /** Flipped every 5 s by PollingCoroutine; each change advances the secondary pager (PagerAutoAdvance). */
    @JvmField val pagerData = MutableStateFlow(false)
    /** The campaign banners of the secondary pager, read by ChannelDetailBindCoroutine (ChannelTabsHandler shows them); starts empty. */
    @JvmField val titleData = MutableStateFlow<List<Any?>>(emptyList())
    var hasAccess = false

    val spaceFlow = MutableStateFlow<SpaceModel?>(null)
    val spaceState = spaceFlow.asStateFlow()

    // Requested space slug paired with the access flag it was requested with
    private val searchFlow = MutableStateFlow(Pair("", false))

    /**
     * mapLatest keeps only the newest request; a failed request gives null and the flow goes on
     * to answer the next one.
     */
    val spaceData = searchFlow
        .mapLatest { runCatching { fetchNotificationSettings(it.second) }.getOrNull() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Eagerly keeps the slug collected for the whole viewModelScope, which also keeps spaceData
     * subscribed even when no UI observes it.
     */
    val space get() = spaceData
    val currentSpaceFlow get() = spaceState

    val spaceSlug = spaceData.map { it?.slug.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    val followedFlow = MutableStateFlow(false)
    val followedLive = followedFlow.asStateFlow()
    val followingState get() = followedFlow

    val isOwnerLive = spaceData.map { it?.isMySpace }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    // Null until a space is loaded; only an explicit true counts as verified.
    val isVerified = spaceData.map { it?.isVerified }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    // Whether the loaded space is marked NSFW; null until a space is loaded.
    val nsfwFlow = spaceData.map { it?.isNsfw }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    // A space whose content the user can't see (a protected space not followed yet).
    val isHidden = spaceData.map { it != null && !it.isVisibleNormal }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    // The space's running live event and its published events, as EventListLoader sets them.
    val liveEventFlow = MutableStateFlow<EventModel?>(null)
    val publishedEventsFlow = MutableStateFlow<List<EventModel>>(emptyList())

    private val filterFlow = MutableStateFlow(EventFilter.All)

    private val selectedEventFlow = MutableStateFlow<EventModel?>(null)
    val selectedEventLive = selectedEventFlow.asStateFlow()

    private val eventDetailFlow = MutableStateFlow<EventModel?>(null)
    val eventDetailLive = eventDetailFlow.asStateFlow()

    private val pendingAmountFlow = MutableStateFlow<BigDecimal?>(null)
    val pendingAmountLive = pendingAmountFlow.asStateFlow()

    private val notifyFlow = MutableStateFlow(false)
    val notifyLive = notifyFlow.asStateFlow()

    private val searchInputFlow = MutableStateFlow("")
    val searchInputLive = searchInputFlow.asStateFlow()

    private val filterItemsFlow = MutableStateFlow<List<EventModel>>(emptyList())
    val filterLive = filterItemsFlow.asStateFlow()

    val notificationEnabledFlow = MutableStateFlow(false)
    val notificationEnabled = notificationEnabledFlow.asStateFlow()

    var searchText: String = ""

    val accessFlow = spaceData.map { it?.donation }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    val memberFlow = spaceData.map {
        // hasAccess is a plain var read only when spaceData emits, so changing it later does not
        // update memberFlow until the next space value arrives.
        if (it != null && hasAccess) {
            it.isMember
        } else {
            null
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    val donationFlow = spaceData.map { it?.let { if (it.isMember) MemberLevel.MEMBER else MemberLevel.NORMAL } ?: MemberLevel.NONE }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), MemberLevel.NONE)

    val memberLevel get() = donationFlow
    val memberTypeState get() = donationFlow
    val donationConfigState get() = accessFlow

    private val canSendFlow = spaceData.map { it?.donation?.isActive == true }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    private val balanceVisibleFlow = MutableStateFlow(true)

    private val linkFlow = MutableStateFlow<String?>(null)
    val link = linkFlow.asStateFlow()

    // The referral card's campaign and the advocate's result (ReferralRewardBinding shows them);
    // AdvocateLinkLoader reads the campaign's id, resets the result and stores the advocate link
    // in linkResult, with linkLoading set once a link arrived. Nothing loads a campaign yet.
    val campaignState = MutableStateFlow<com.drasavio.android.model.CampaignModel?>(null)
    val advocateResult = MutableStateFlow<com.drasavio.android.model.AdvocateResultModel?>(null)
    val linkLoading = MutableStateFlow(false)
    val linkResult get() = linkFlow
    // Whether the user joined the space (its model's isJoined); ReferralBinding shows the joined or
    // un-joined referral layout from it.
    @JvmField val isJoined = spaceFlow.map { it?.isJoined == true }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val membersFlow = MutableStateFlow<List<String>>(emptyList())
    val members = membersFlow.asStateFlow()

    val mediaFlow = MutableStateFlow<String?>(null)
    val media = mediaFlow.asStateFlow()

    /**
     * Donation is possible only when access is known and donations are enabled.
     */
    val canDonateFlow = combine(accessFlow, canSendFlow) { access, canSend ->
        access != null && canSend
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val hasBalanceAccess = combine(balanceVisibleFlow, canSendFlow, accessFlow) { visible, canSend, access ->
        visible && canSend && access != null
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val balanceFlow = MutableStateFlow(BalanceModel())
    val balanceLive = balanceFlow.asStateFlow()
    val balanceState get() = balanceFlow
    val balance get() = balanceLive

    /** How much the balance grew or dropped, as formatted amounts for the screen to show. */
    val balanceIncreased = MutableSharedFlow<String>()
    val balanceDecreased = MutableSharedFlow<String>()

    private val refreshContentFlow = MutableSharedFlow<Unit>()
    private val refreshContentLive = refreshContentFlow.asLiveData()

    private val reloadEventsFlow = MutableSharedFlow<Unit>()
    private val reloadEventsLive = reloadEventsFlow.asLiveData()

    /**
     * The one-slot buffer lets tryEmit succeed without a collector waiting.
     */
    private val newMessageFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val newMessageLive = newMessageFlow.asSharedFlow()

    /**
     * Also requires a member type other than NONE.
     */
    val canSendDonationFlow = combine(canSendFlow, donationFlow) { canSend, donation ->
        canSend && donation != MemberLevel.NONE
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val pendingEventsFlow = MutableStateFlow<List<EventModel>>(emptyList())

    // Pending events shown ahead of the loaded page items
    val eventsAndPendingEventsFlow = combine(pendingEventsFlow, items) { pending, items -> pending + items }

    override fun refresh() {
        val space = spaceData.value
        // Content, balance and paging are refreshed only for a followed space; otherwise the
        // refreshing indicator is cleared so it does not spin forever.
        if (space != null && space.isFollowed) {
            createViewModelScope().launch {
                refreshContentFlow.emit(Unit)
            }
            updateBalance()
            super.refresh()
        } else {
            refreshing.value = false
        }
    }

    fun reloadSpace() {
        createViewModelScope(onFinish = { }).launch {
            fetchNotificationSettings(true)
        }
    }

    fun processAction(position: Int, value: String, onSuccess: () -> Unit, onError: () -> Unit) {
        createViewModelScope(onError = { onError() }).launchInBackground {
            UpdateRequest(position, value, onSuccess)
        }
    }

    /**
     * Does nothing when no space is loaded; the callback runs only when the follow response
     * reports success == true, after the followed flag is stored.
     */
    suspend fun fetchSpaceAndRun(callback: () -> Any?) {
        val space = spaceData.value ?: return
        val response = CoroutineBuilders.runApiCall(spaceApi, UpdateNotificationSettingsRequest(space.slug, spaceApi))
        response.suspendBody {
            if (it.success == true) {
                spaceRepository.setFollowed(space.id, true)
                callback()
            }
        }
    }

    fun reload() {
        // Logged-in reloads run in the view model scope, anonymous ones in the lifecycle scope,
        // and each passes its access flag to the space lookup.
        if (hasAccess) {
            createViewModelScope().launch {
                fetchNotificationSettings(true)
            }
        } else {
            launchInLifecycleScope(this) {
                fetchNotificationSettings(false)
            }
        }
    }

    fun sendMessage(text: String, onError: () -> Unit, onSuccess: (String) -> Unit) {
        // Empty text is ignored without calling either callback.
        if (text.length == 0) return
        createViewModelScope(onError = { onError() }).launchInBackground {
            userApi.sendMessage(text).suspendBody { onSuccess(text) }
        }
    }

    fun updateBalance(): Job {
        return createViewModelScope(onError = { }, onFinish = { }).launch {
            balanceRepository.getBalance().suspendResult { BalanceUpdateCoroutine(this@SpaceViewModel)(it) }
        }
    }

    fun editMessage(text: String, onSuccess: (String) -> Unit, onError: (String?) -> Unit) {
        if (text.length == 0) return
        createViewModelScope(onError = { onError(it.message) }).launchInBackground {
            userApi.editMessage(text).suspendBody { onSuccess(text) }
        }
    }

    fun sendEventRequest(text: String, onSuccess: (String) -> Unit, onError: (String?) -> Unit, onComplete: () -> Unit) {
        // Empty text returns without callbacks; on success onComplete runs before onSuccess.
        if (text.length == 0) return
        createViewModelScope(onError = { onError(it.message) }).launchInBackground {
            eventApi.sendEventRequest(text).suspendBody {
                onComplete()
                onSuccess(text)
            }
        }
    }

    fun loadSpace(slug: String, onNotFound: () -> Unit) {
        // The cast throws ClassCastException unless ownerChecker is an Application2Impl.
        hasAccess = (ownerChecker as Application2Impl).isLoggedIn()
        searchText = slug
        // Updating the pair re-triggers spaceData through mapLatest, so any in-flight lookup for
        // the previous slug is cancelled; searchText is set first because
        // fetchNotificationSettings reads it, not the pair's slug.
        searchFlow.value = Pair(slug, hasAccess)
        createViewModelScope(
            onError = { onNotFound() },
            onFinish = { }
        ).launch {
            // onNotFound fires once, when this fetch returns null.
            if (fetchNotificationSettings(hasAccess) == null) onNotFound()
        }
    }

    /**
     * The showSuccess flag is forwarded to getSpace unchanged; the notification flag is emitted as
     * false whenever the space or its settings are null.
     */
    suspend fun fetchNotificationSettings(showSuccess: Boolean): SpaceModel? {
        val space = spaceRepository.getSpace(searchText, showSuccess)
        spaceFlow.value = space
        notificationEnabledFlow.emit(space?.notificationSettings?.notification == true)
        return space
    }

    fun openSelectedEvent(onSuccess: (EventModel, String?) -> Unit, onError: (EventModel?, String?) -> Unit) {
        val event = selectedEventLive.value
        if (event != null) {
            createViewModelScope(onError = { onError(null, it.message) }).launchInBackground {
                (eventApi.login(event.code) as com.drasavio.android.base.BaseResponse<*>).suspendBody { onSuccess(event, null) }
            }
        }
    }

    fun toggleFollow(onSuccess: () -> Any?, onFollowed: () -> Any?) {
        // Any failure resets followedFlow to false; onSuccess runs even when the follow response
        // was not successful.
        createViewModelScope(onError = { followedFlow.value = false }, onFinish = { }).launchInBackground {
            fetchSpaceAndRun(onFollowed)
            onSuccess()
        }
    }

    /**
     * callback(true) means only that the reload signal was emitted, not that events were loaded.
     */
    fun loadEvents(callback: (Boolean) -> Unit) {
        createViewModelScope(onError = { callback(false) }, onFinish = { }).launchInBackground {
            reloadEventsFlow.emit(Unit)
            callback(true)
        }
    }

    /** An event the user may enter: its live playback goes to onSuccess, a failure's message to onError. */
    fun joinLiveEvent(code: String, onSuccess: (PlaybackModel?) -> Any?, onError: (String?) -> Any?) {
        createViewModelScope(onError = { onError(it.message) }).launchInBackground {
            onSuccess(eventApi.logout(code).data as PlaybackModel?)
        }
    }

    /** The event with this code goes to onSuccess (null when the answer has none), a failure to onError. */
    fun handleChannelAction(code: String, onError: (Throwable) -> Any?, onSuccess: (EventModel?) -> Any?) {
        createViewModelScope(onError = { onError(it) }).launchInBackground {
            onSuccess((eventApi.login(code) as com.drasavio.android.base.BaseResponse<*>).data as EventModel?)
        }
    }

    /**
     * An event the user has no access to: a limited preview (fetchPlayback) goes to onSuccess, and
     * onLimitReached runs once the previews are used up.
     */
    fun checkEventAccess(code: String, onSuccess: (PlaybackModel?) -> Any?, onError: (String?) -> Any?, onLimitReached: () -> Any?) {
        createViewModelScope(onError = { onError(it.message) }).launchInBackground {
            fetchPlayback(code, this@SpaceViewModel, { onLimitReached() }, { onSuccess(it) })
        }
    }

    /**
     * Leaves the space (the space menu's DialogClickListener kind 1): unfollows it through the
     * channel API; on success the followed state is cleared and callback(null) runs, and a 422
     * answer's message goes to callback, as the menu's other calls do (MessageCallbackCoroutine).
     */
    fun launchWithCallback(callback: (Any?) -> Any?) {
        val space = spaceState.value ?: return
        createViewModelScope(onErrorResponse = { if (it.errorCode == 422) callback(it.message.orEmpty()) }).launchInBackground {
            CoroutineBuilders.runApiCall(spaceApi, FetchByNameAction(spaceApi, space.slug)).suspendBody {
                if (it.success == true) {
                    spaceRepository.setFollowed(space.id, false)
                    followedFlow.value = false
                    callback(null)
                }
            }
        }
    }

    /**
     * A tap on the home feed's live-event card (FragmentActionsLambda kind 0): an event the user
     * may enter is joined and its playback goes to onPlayback; any other goes through the access
     * check (a limited preview to onPlayback). A failure, no playback or used-up previews open the
     * event's own page through onOpen (event, channel slug).
     */
    fun observeActions(onPlayback: (EventModel, PlaybackModel) -> Any, onOpen: (EventModel, String) -> Any) {
        val event = liveEventFlow.value ?: return
        val code = event.code.orEmpty()
        val open = { onOpen(event, event.channel?.slug.orEmpty()) }
        val play: (PlaybackModel?) -> Any? = { if (it != null) onPlayback(event, it) else open() }
        if (event.accessAbleEvent()) {
            joinLiveEvent(code, play, { open() })
        } else {
            checkEventAccess(code, play, { open() }, open)
        }
    }

    /**
     * Loads the space's running live event and published events (EventListLoader); the home
     * feed's events row asks for it (FragmentActionsLambda kind 1).
     */
    fun loadPosts() {
        createViewModelScope(onError = { }).launch {
            EventListLoader(this@SpaceViewModel).load()
        }
    }

    override suspend fun fetchPage() {
    }

    /** Errors of the space's requests, posted by ErrorResponseHandler; the channel screen closes on each. */
    @JvmField val errorEvents = app.media.EventFlow()
    @Suppress("UNCHECKED_CAST")
    val errorFlow get() = errorEvents as kotlinx.coroutines.flow.Flow<Throwable>
}
