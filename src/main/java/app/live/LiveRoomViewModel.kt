package app.live

import app.audio.Action43
import app.audio.RoomViewModelBase
import app.pk.SoundEffectPlayer
import app.remote.calls.AccountTask
import app.remote.calls.PurchaseManager
import app.remote.calls.ChannelTask
import app.remote.calls.MessageOps
import app.remote.calls.ProfileFetcher
import app.remote.calls.SpaceRepository
import app.remote.calls.StoryTask
import app.remote.calls.SyncListener
import app.remote.calls.UploadTask
import app.remote.calls.VoteTask
import app.socket.RoomClient
import app.base.BaseViewModel.Companion.showErrorMessage
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.PermissionToggleModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.SharingStarted
import androidx.lifecycle.asLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import app.audience.PostVisibility
import com.drasavio.android.data.remote.body.CreateLiveBody
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.CurrencyModel
import com.drasavio.android.model.PlaybackModel
import com.drasavio.android.model.SpaceModel
import com.drasavio.android.model.TopSponsorFullModel
import com.drasavio.android.model.TopSponsorModel
import app.prefs.SharedPrefsStore
import com.drasavio.commoncomponents.model.SeatInfo
import com.drasavio.socket.model.EventLayoutModel
import com.drasavio.socket.model.GameInfo
import com.drasavio.socket.model.MemberInfo
import com.drasavio.socket.model.MessageDetailModel
import com.drasavio.socket.model.PublisherModel
import com.drasavio.socket.model.MessageBodyPinCommentModel
import com.drasavio.socket.model.SocketMeetingInvitationModel
import com.drasavio.android.model.BannerPromoteInLiveModel
import com.drasavio.socket.model.RankingModel
import java.util.concurrent.ConcurrentLinkedQueue
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import app.remote.calls.FetchByIdCall3
import app.remote.calls.getEvent
import app.event.jobs.balanceFetch
import com.drasavio.android.model.InteractiveGameModel
import com.drasavio.android.model.SpecialFeatureModel

/**
 * The live room's view model, shared by the host screen (go live) and the viewer screens
 * (watch live) and the sheets they open. The files of this package also call it LiveViewModel.
 * The room toggles (sound, mic, video, chat) come from RoomViewModelBase; the parameters are in
 * the order the Koin definition passes them, and the socket client is the "live" room client.
 */
class LiveRoomViewModel(
    @JvmField val storyTask: StoryTask,
    @JvmField val accountRepository: AccountTask,
    @JvmField val socketClient: RoomClient,
    @JvmField val syncListener: SyncListener,
    @JvmField val apiHolder: PurchaseManager,
    @JvmField val channelTask: ChannelTask,
    @JvmField val uploadTask: UploadTask,
    @JvmField val voteTask: VoteTask,
    @JvmField val soundEffectPlayer: SoundEffectPlayer,
    @JvmField val messageOps: MessageOps,
    @JvmField val profileFetcher: ProfileFetcher,
    @JvmField val spaceRepository: SpaceRepository,
) : RoomViewModelBase() {

    /** The event of the room; null until the room is loaded. */
    @JvmField
    var event: EventModel? = null

    /** The room's event as the screens observe it. */
    @JvmField
    val eventState = MutableStateFlow<EventModel?>(null)

    /** The host's feature permissions (multi-guest layout, screen share, recording); null locks them. */
    @JvmField
    var permissionToggle: PermissionToggleModel? = null

    /** True when the camera mirror tool is not offered. */
    @JvmField
    var mirrorDisabled: Boolean? = null

    /** Room tool states; the screens read them and the room's jobs set them. */
    val recordingFlow = MutableStateFlow(false)
    val screenShareFlow = MutableStateFlow(false)
    val cameraFlow = MutableStateFlow(true)
    /** The raised hand: the base's flow that the tools sheet's hand item reads (chatFlow). */
    @Suppress("UNCHECKED_CAST")
    val handUpFlow = chatState as MutableStateFlow<Boolean>
    val roomLockedFlow = MutableStateFlow<Boolean?>(false)

    /** The same event under the name the room's jobs use. */
    var currentEvent: EventModel?
        get() = event
        set(value) {
            event = value
        }

    /** The event's host, kept once the live is created or started. */
    @JvmField
    var hostId: Long? = null

    /** True once the live has started. */
    @JvmField
    var isLiveStarted = false

    /** The user's role in the room: "HOST", "PUBLISHER" or "VIEWER". */
    val roleFlow = MutableStateFlow("VIEWER")
    val isHostFlow = MutableStateFlow(false)
    val isReadyFlow = MutableStateFlow(false)

    fun isHost(): Boolean = roleFlow.value == "HOST"



    /** Keeps the event and its observed state together. */
    fun updateEvent(model: EventModel?) {
        event = model
        eventState.value = model
    }

    // The room's jobs (the extension functions and job classes of this package) reach the same
    // state under several names; each name below is one of the fields above or of this block.

    /** The constructor's repositories under the names the jobs use. */
    val accountTask: AccountTask get() = accountRepository
    val purchaseManager: PurchaseManager get() = apiHolder
    val soundPlayer: SoundEffectPlayer get() = soundEffectPlayer
    val soundManager: SoundEffectPlayer get() = soundEffectPlayer
    val roomClient: RoomClient get() = socketClient
    val channelRepository: ChannelTask get() = channelTask
    val liveRepository: AccountTask get() = accountRepository
    val eventRepository: AccountTask get() = accountRepository
    val fetchEventUseCase: AccountTask get() = accountRepository
    val repository: AccountTask get() = accountRepository
    val gameRepository: VoteTask get() = voteTask
    val gameApi: VoteTask get() = voteTask
    val purchaseRepository: PurchaseManager get() = apiHolder
    val walletRepository: PurchaseManager get() = apiHolder

    /** The room's event under the names the jobs use. */
    var eventModel: EventModel?
        get() = event
        set(value) {
            event = value
        }
    var liveEvent: EventModel?
        get() = event
        set(value) {
            event = value
        }
    var draftEvent: EventModel?
        get() = event
        set(value) {
            event = value
        }
    var pendingEvent: EventModel?
        get() = event
        set(value) {
            event = value
        }
    val eventHolder get() = eventState
    val eventEmitter get() = eventState
    val liveEventFlow get() = eventState
    val liveEventState get() = eventState

    /** The event as it was before the last create or start. */
    @JvmField
    var lastEvent: EventModel? = null

    /** How the room was opened: TYPE_CREATE_LIVE, TYPE_RESUME_LIVE, TYPE_OBS or TYPE_WATCH_LIVE. */
    @JvmField
    var liveType: String? = null
    var roomType: String?
        get() = liveType
        set(value) {
            liveType = value
        }
    var launchType: String?
        get() = liveType
        set(value) {
            liveType = value
        }

    /** The user's role flow under the names the jobs use. */
    val role_Flow get() = roleFlow
    val hostRoleFlow get() = roleFlow
    val viewerRoleFlow get() = roleFlow

    /** The room's seat layout: "P1".."P9" or "L1" (seat.ParticipantRole names). */
    val layoutState = MutableStateFlow("P1")
    val layoutFlow get() = layoutState
    val roomState get() = layoutState
    val roleState get() = layoutState
    val status get() = layoutState
    val playModeFlow get() = layoutState
    val roomMode get() = layoutState
    val layoutName get() = layoutState

    /** True until the layout of the room has been applied once. */
    @JvmField
    var pendingLayoutFetch = true
    var layoutPending: Boolean
        get() = pendingLayoutFetch
        set(value) {
            pendingLayoutFetch = value
        }

    /** A layout received before the room could apply it. */
    @JvmField
    var pendingLayout: EventLayoutModel? = null

    /** True when the host may not change the layout. */
    @JvmField
    var layoutRestricted = false

    /** The spotlighted publisher's id; -1 when no one is in the spotlight, null before the layout is known. */
    @JvmField
    var spotlightUid: Long? = null
    var spotlightId: Long?
        get() = spotlightUid
        set(value) {
            spotlightUid = value
        }
    var selectedPublisherId: Long?
        get() = spotlightUid
        set(value) {
            spotlightUid = value
        }
    var trackedId: Long?
        get() = spotlightUid
        set(value) {
            spotlightUid = value
        }
    var roomId: Long?
        get() = spotlightUid
        set(value) {
            spotlightUid = value
        }

    /** True while someone is in the spotlight. */
    val spotlightFlow = MutableStateFlow(false)
    val selectedFlag get() = spotlightFlow
    val flagFlowF get() = spotlightFlow

    fun setSpotlightActive(active: Boolean) {
        spotlightFlow.value = active
    }

    /** The publishers on stage, the seats built from them, and the selected publisher. */
    val publishersFlow = MutableStateFlow<List<PublisherModel>>(emptyList())
    val seatsFlow = MutableStateFlow<List<SeatInfo>?>(null)
    val seatList get() = seatsFlow
    val seatsState get() = seatsFlow
    val seats get() = seatsFlow
    val channelsFlow get() = seatsFlow
    val streamsState get() = seatsFlow

    @JvmField
    var selectedPublisher: PublisherModel? = null
    val selectedPublisherFlow = MutableStateFlow<PublisherModel?>(null)
    val publisher get() = selectedPublisherFlow

    /** When the seats were last rebuilt and when the stream was last refreshed, in ms. */
    val startTimeFlow = MutableStateFlow(0L)
    val startTimeState get() = startTimeFlow
    val lastUpdatedFlow get() = startTimeFlow
    val streamRefreshTime get() = startTimeFlow
    val currentTimeFlow get() = startTimeFlow
    val stateSource get() = startTimeFlow

    /** Whether the room is locked. */
    val lockState get() = roomLockedFlow
    val mutableLockState get() = roomLockedFlow

    /** Set while the first publisher's video is off; playback starts once it is on. */
    @JvmField
    var autoPlayPending = false
    var pendingVideo: Boolean
        get() = autoPlayPending
        set(value) {
            autoPlayPending = value
        }

    /** The host's own camera and microphone, as the go-live screen turns them on or off. */
    fun setPublisherVideo(enabled: Boolean?) {
        videoState.value = enabled == true
    }

    fun setPublisherAudio(enabled: Boolean?) {
        soundState.value = enabled == true
    }

    fun setCameraEnabled(enabled: Boolean?) = setPublisherVideo(enabled)

    fun setMicrophoneEnabled(enabled: Boolean?) = setPublisherAudio(enabled)

    /** A guest taking a seat publishes with the camera and microphone it chose. */
    fun updateStreamState(video: Boolean, audio: Boolean) {
        setPublisherVideo(video)
        setPublisherAudio(audio)
        val code = event?.code ?: return
        val state = org.json.JSONObject().put("audio", audio).put("video", video)
        socketClient.emit("change_publisher_state", code, state, callbacks.SocketAckHandler(2))
    }

    /** The first publisher's video is on: playback need not wait for it. */
    fun resetVideoState() {
        autoPlayPending = false
    }

    /**
     * Puts back the empty seats of [layout] (SeatListUpdater's error branch), one placeholder a seat as a publishers
     * push starts; [updateStartTime] stamps them with the present time.
     */
    fun applyState(layout: kotlinx.coroutines.flow.StateFlow<String>, updateStartTime: Boolean) {
        val seats = arrayListOf<SeatInfo>()
        for (i in 0L until seat.ParticipantRole.valueOf(layout.value).nums) {
            seats.add(SeatInfo(order = i, uid = i * 1000, refreshTime = if (updateStartTime) System.currentTimeMillis() else 0L))
        }
        launchInLifecycleScope(this) { setStartTime(seats) }
    }
    @JvmField
    var mediaReady = false

    /** Local media toggles under the names the jobs use. */
    val audioFlow get() = soundState
    val handFlow get() = handUpFlow
    val recordFlow get() = recordingFlow
    val isHandRaised get() = handUpFlow

    /** The same five media toggles, as the reset job numbers them. */
    val stateOne get() = soundState
    val stateTwo get() = videoState
    val stateThree get() = handUpFlow
    val stateFour get() = chatState
    val stateFive get() = recordingFlow

    /** The PK game of the room. */
    val gameInfoFlow = MutableStateFlow<GameInfo?>(null)
    val gameInfoState get() = gameInfoFlow

    /**
     * Read by EventDetailBindingImpl2 (the room's event panel): its event info and detail show
     * while the room has an event; its icon shows once something sets isIconVisible (nothing in
     * this version does yet).
     */
    @JvmField val isEventInfoVisible = eventState.map { it != null }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    @JvmField val isDetailVisible = isEventInfoVisible
    @JvmField val isIconVisible = MutableStateFlow(false)
    val gameHolder get() = gameInfoFlow
    val gameInfoHolder get() = gameInfoFlow
    val gameFlow get() = gameInfoFlow
    val gameSeatFlow get() = gameInfoFlow
    val startGameFlow get() = gameInfoFlow
    val currentGame get() = gameInfoFlow
    val gameInfoUpdateFlow get() = gameInfoFlow
    val gameInfo get() = gameInfoFlow

    /** The game's status: preparing, started, ended, rematch or time_out. */
    val gameStatus = MutableStateFlow("")
    val gameStatusFlow get() = gameStatus
    val liveStatus get() = gameStatus
    val statusFlow get() = gameStatus

    /** The game's clock: seconds since it started and its length. */
    @JvmField
    var elapsedSeconds = 0.0
    @JvmField
    var durationSeconds = 0.0
    val remainingFlow = MutableStateFlow(0)
    val progressFlow = MutableStateFlow(0.0)
    val nearTimeoutFlow = MutableStateFlow(false)
    @JvmField
    var timerJob: Job = SupervisorJob()
    @JvmField
    var scopeJob: Job = SupervisorJob()

    fun setTimeLimit(seconds: Number) {
        durationSeconds = seconds.toDouble()
    }

    /** The teams' points (team, game; none before the game's first scores) and the ranking lists. */
    val blueTeamPoint = MutableStateFlow<Pair<Double, Double>?>(Pair(0.0, 0.0))
    val rankingScoreFlow get() = blueTeamPoint
    val progressPairFlow get() = blueTeamPoint
    // The blue team's ranking (GameStatusLoader, and RankingPusher for the socket's blue updates) and
    // the red team's (TeamRankingPublisher, RankingListPublisher).
    val blueTeamRanking = MutableStateFlow<List<RankingModel>?>(null)
    val rankingFlow get() = blueTeamRanking
    val rankingList = MutableStateFlow<List<RankingModel>?>(null)
    val rankingDataFlow get() = rankingList
    val fetchedRankings get() = rankingList
    // The red team's first member (FirstMemberLoader, pushFirstMember); firstMemberFlow is the blue
    // team's (TeamFirstMemberCollector, FirstMemberLoader2).
    val firstMember = MutableStateFlow<MemberInfo?>(null)
    val firstMemberFlow = MutableStateFlow<MemberInfo?>(null)
    val firstMemberState get() = firstMember

    /** The PK countdown before a match: seconds left and their text. */
    @JvmField
    var matchCountdownSeconds = 10
    val matchCountdownText = MutableStateFlow("")
    @JvmField
    var matchCountdownJob: Job = SupervisorJob()

    /** The room's chat: incoming messages wait in the queue, are drained to the channels, and are kept in order. */
    val messageQueue = ConcurrentLinkedQueue<MessageDetailModel>()
    val queue_mutex = Mutex()
    val messageMutex get() = queue_mutex
    val pendingMessages = ArrayList<MessageDetailModel>()
    val messageChannel = Channel<MessageDetailModel>(Channel.UNLIMITED)
    val giftChannel = Channel<MessageDetailModel>(Channel.UNLIMITED)
    val pinnedChannel get() = messageChannel
    @JvmField
    var drainJob: Job? = null
    /** A PK game's result (draw, red won), none until the game ends: blue's win is (false, false). */
    val chatPairFlow = MutableStateFlow<Pair<Boolean, Boolean>?>(null)
    val pairFlow1 get() = chatPairFlow

    /** Flags of the event that the room shows. */
    val paidChatFlow = MutableStateFlow(false)
    val allowChatFlow = MutableStateFlow(false)
    val donationFlow = MutableStateFlow(false)
    val giftEffectFlow = MutableStateFlow(false)
    val slugFlow = MutableStateFlow("")
    val thumbFlow = MutableStateFlow("")
    val countDownTextFlow = MutableStateFlow("")
    val liveFlow = MutableStateFlow(false)
    val lowLatencyFlow = MutableStateFlow(false)
    val muteFlow = MutableStateFlow(false)

    /** The live's own clock: seconds live and the viewers' counter. */
    val isLiveFlow = MutableStateFlow(false)
    var isLive: Boolean
        get() = isLiveFlow.value
        set(value) {
            isLiveFlow.value = value
        }
    @JvmField
    var liveStartTime = 0L
    val liveCounter = MutableStateFlow(0)
    val viewerCount = MutableStateFlow(0)
    val isLiveActive = MutableStateFlow(false)
    val liveEndedFlag = MutableStateFlow(false)
    @JvmField
    var countdownJob: Job = SupervisorJob()
    @JvmField
    var timerFinished = false
    /** The seconds left of the pre-live countdown that CountdownLoop lowers once a second. */
    val countState = MutableStateFlow(0)
    val countFlow get() = countState
    /** The product that buys access to the event; the buy-event view shows only when one is set. */
    var buyEventProduct: com.drasavio.android.model.ProductPackageModel? = null

    /** The user's star balance. */
    val balanceState = MutableStateFlow(BalanceModel())
    val balance get() = balanceState

    /** How much the balance dropped or grew, as formatted amounts for the screens to show. */
    val balanceDecreased = MutableSharedFlow<String>()
    val balanceIncreased = MutableSharedFlow<String>()

    /** After a new balance is stored (BalanceWatcherLambda): paid interaction stays blocked while the balance does
     * not exceed its cost, the same strict check as PaidInteractionJob's; premium users are never blocked. */
    fun onBalanceUpdated() {
        isPaidInteractionBlocked = !SharedPrefsStore.isTeviPremium &&
            balanceState.value.amount <= (spaceState.value?.paidInteractionCost ?: 1L)
    }

    /** The channel (space) of the event. */
    val spaceState = MutableStateFlow<SpaceModel?>(null)
    val space get() = spaceState
    val spaceInfo get() = spaceState

    /** The event's top sponsors. */
    val topSponsorFlow = MutableStateFlow<TopSponsorFullModel?>(null)

    /** The body a new live is created from; the event detail fills it. */
    @JvmField
    var createLiveBody = CreateLiveBody()
    var liveModel: CreateLiveBody
        get() = createLiveBody
        set(value) {
            createLiveBody = value
        }
    val liveBody get() = createLiveBody
    val createBody get() = createLiveBody

    /** How the live is played back, and the playback of an ended live. */
    @JvmField
    var playbackMethod: String? = null
    @JvmField
    var playbackModel: PlaybackModel? = null
    var pendingPlayback: PlaybackModel?
        get() = playbackModel
        set(value) {
            playbackModel = value
        }
    /** Keeps a loaded playback of the event and tells the screen, as PlaybackLoader does (event 242). */
    fun register(playback: PlaybackModel?) {
        playbackModel = playback
        emitEvent(242, null)
    }

    // The host's own playback, as a live it creates or starts is given it (hostPlayback below).
    var playback: PlaybackModel?
        get() = hostPlayback
        set(value) {
            hostPlayback = value
        }

    /** The currency of paid actions. */
    @JvmField
    var currencyModel: CurrencyModel? = null
    val currency get() = currencyModel

    /** Logs of the room's jobs go under this tag. */
    val logTag = "LiveViewModel"

    /** Set when the socket must reconnect with a new token. */
    @JvmField
    var needsReconnect = false

    /** Set when the host's socket was dropped in the background (API 34+); onResume reconnects. */
    @JvmField
    var pausedInBackground = false

    /** Connects the room's socket with the stored access token; without one nothing connects. */
    fun reconnectSocket() {
        val accessToken = SharedPrefsStore.instance.tokenModel?.accessToken ?: return
        val userAgent = String.format(
            java.util.Locale.US,
            "%s/%s (Android %s; %s; %s %s; %s ;)",
            "Sample-Android",
            "3.36.5",
            android.os.Build.VERSION.RELEASE,
            android.os.Build.MODEL,
            android.os.Build.BRAND,
            android.os.Build.DEVICE,
            java.util.Locale.getDefault().language
        )
        // The room's connect listener: on connect it asks for the layout (and a viewer for the live status)
        socketClient.listener = SocketConnectCallback(this, false, kotlin.jvm.internal.Ref.BooleanRef(), System.currentTimeMillis(), null, accessToken, event?.channel?.id ?: "")
        socketClient.connect(
            app.device.DeviceInfo.getDeviceId(),
            accessToken,
            SharedPrefsStore.getBoolean("ENABLE_FORCE_IPV4_SOCKET", false),
            userAgent
        )
        // The room's pushes, each to its LiveSocketListener kind (15 chat message, 5 pin, 3 publishers, 7 layout, 14 live
        // status, 13 viewer count, 12 top sponsors, 10 PK game, 9 meeting invitation); the first commit names no event, so
        // each is named after what it carries.
        socketClient.socket?.let { socket ->
            socket.on("message", app.socket.MessageDetailCallback(LiveSocketListener(this, 15), LiveSocketListener(this, 16), socketClient))
            listOf("pin_comment" to 5, "publishers" to 3, "layout" to 7, "live_status" to 14, "ccu" to 13, "top_sponsors" to 12, "pk_game" to 10, "meeting_invitation" to 9)
                .zip(listOf(3, 2, 4, 5, 7, 10, 0, 1)) { (event, kind), type -> socket.on(event, app.socket.SocketModelCallback(LiveSocketListener(this, kind), socketClient, type)) }
        }
    }

    /** The time of the room socket's last connect; a connect at another time asks for the event's full layout. */
    @JvmField
    var lastConnectTime = 0L

    fun currentTime() = System.currentTimeMillis()

    /** The socket id the host's live room was created on; a reconnect on another socket creates it again. */
    @JvmField
    var pendingRoomId = ""

    /** The host creates the live room on the socket: joins the channel as host; the answer sets the layout and starts the live. */
    fun createLiveRoom() {
        val channelId = event?.channel?.id ?: return
        val code = event?.code ?: ""
        socketClient.joinAsHost(channelId, SharedPrefsStore.userId().toString(), { _: Any? -> socketClient.getLayout(code, LiveSocketListener(this, 18)) }, { _: Any? -> })
    }

    /** The room's socket could not connect again: the user is told. */
    fun onConnectFailed() = showErrorMessage(stringId = com.drasavio.android.R.string.text_connection_error_common)

    /** A viewer joins the event's room once (a message asks for it when none is joined). */
    fun hasActiveRoom() = isJoined
    fun joinRoom() = prepareParticipant()

    /** Set once the viewer's playback has come; the room may then be joined. */
    @JvmField
    var joinable = false

    fun updateJoinable(value: Boolean) {
        joinable = value
    }

    /** A playback came while the socket is not connected: the room may be joined (LoadPlayback). */
    fun onPlaybackReady() = updateJoinable(true)

    /** The host's loaded playback becomes the one the screen shows on event 242. */
    fun showPlayback() {
        playbackModel = playback
    }

    /** True once the room's event is loaded (LoadMembersByCode loads members only then). */
    fun event(): Boolean = event != null

    /** Loads the space [spaceId] from the user's stored spaces into spaceState. */
    fun loadSpace(spaceId: String) {
        launchInLifecycleScope {
            val loaded = (spaceRepository.observeSpaceBySlug(spaceId) as kotlinx.coroutines.flow.Flow<*>).firstOrNull()
            spaceState.value = loaded as? SpaceModel ?: (loaded as? List<*>)?.firstOrNull() as? SpaceModel
        }
    }

    /**
     * After a membership package is picked for the space (MembershipPriceAction): the purchase runs
     * in the package sheet, through its own purchase path; here the space is loaded again, so its
     * membership shows once the purchase went through. Does nothing while no space is loaded.
     */
    fun startSubscription() {
        val space = spaceState.value ?: return
        loadSpace(space.slug)
    }

    /** The room's feature switches; a reset turns all five off. */
    val chatEnabledFlow = MutableStateFlow(false)
    val giftEnabled = MutableStateFlow(false)
    val donateEnabled = MutableStateFlow(false)
    val pollEnabled = MutableStateFlow(false)
    val reactionEnabled = MutableStateFlow(false)
    val chatEnabled: Boolean get() = chatEnabledFlow.value
    val flagFlowA get() = chatEnabledFlow
    val flagFlowB get() = giftEnabled
    val flagFlowC get() = donateEnabled
    val flagFlowD get() = pollEnabled
    val flagFlowE get() = reactionEnabled

    /** The viewer's extras, turned off while a live is set up. */
    val channelAvatarFlow = MutableStateFlow<String?>(null)
    val adsEnabledFlow = MutableStateFlow(false)
    val vipFlagFlow = MutableStateFlow(false)
    val notifyFlow = MutableStateFlow(false)
    val rewardFlow = MutableStateFlow(false)
    val giftFlow = MutableStateFlow(false)
    val priceTextFlow = MutableStateFlow("")

    /** The event's detail as the set-up sheet shows it. */
    val titleLiveData = MutableLiveData<String?>()
    val descriptionLiveData = MutableLiveData<String>()
    val bannerLiveData = MutableLiveData<String?>()
    /** The set-up sheet's submit button (InputFormBinding3/4): enabled once a title is entered. */
    @JvmField
    val submitEnabled = MediatorLiveData<Boolean>().apply { addSource(titleLiveData) { value = !it.isNullOrBlank() } }
    /** The live's price as the subscription sheet's price field shows and edits it ("" when free). */
    @JvmField
    val priceLabel = MutableLiveData<String>()
    val isFreeFlow = MutableStateFlow(true)
    val requiredPackagesFlow = MutableStateFlow<List<String>?>(null)
    val subscriptionTypeFlow = MutableStateFlow(PostVisibility.ALL_VIEWER)
    /** The subscription sheet's optional section (ContestAudienceBinding/AltBinding): shown while the live is not free. */
    val visibleFlow = isFreeFlow.map { !it }.stateIn(viewModelScope, SharingStarted.Eagerly, !isFreeFlow.value)

    /** A visibility chosen before the event is loaded; null derives it from the event. */
    @JvmField
    var subscriptionType: PostVisibility? = null

    /** Covers that may not be used again. */
    val bannedCovers = mutableSetOf<String>()

    /** The host's permissions as the screens observe them. */
    val permissionFlow = MutableStateFlow<PermissionToggleModel?>(null)
    val permissionToggleFlow get() = permissionFlow

    /** Pinned messages and banned users of the room. */
    val pinnedMessagesFlow = MutableStateFlow<List<Any>>(emptyList())
    val bannedUsersFlow = MutableStateFlow<List<Any>>(emptyList())
    val pinCommentFlag = MutableStateFlow(false)
    val hiddenState get() = pinCommentFlag

    /** The host waits for viewers / viewers wait for the host. */
    val waitingHostFlow = MutableStateFlow(false)
    val waitingViewFlow = MutableStateFlow(false)

    /** The player count of the room. */
    val integerState = MutableStateFlow(0)
    val intState get() = integerState
    val playerCountFlow get() = integerState
    val playerCount: Int get() = integerState.value

    /** Whether the host streams from OBS, and whether the layout can be shown. */
    val obsEnabled = MutableStateFlow(false)
    val eventLayoutReadyState get() = spotlightFlow
    val layoutVisible get() = spotlightFlow
    val hasDuration get() = spotlightFlow
    var eventTime: Long?
        get() = spotlightUid
        set(value) {
            spotlightUid = value
        }
    var durationMs: Long?
        get() = spotlightUid
        set(value) {
            spotlightUid = value
        }
    var eventLayoutId: Long?
        get() = spotlightUid
        set(value) {
            spotlightUid = value
        }
    val blurEnabled = MutableStateFlow(false)
    val seatFlag get() = soundState

    /** The publisher on stage and whether the user is one. */
    val hostEnabledFlow get() = isHostFlow
    val publisherFlow get() = selectedPublisherFlow

    /** The countdown before a scheduled live starts. */
    @JvmField
    var countdownStart: Long? = null
    val countdownText = MutableStateFlow("")
    val firstText = MutableStateFlow("")
    val secondText = MutableStateFlow("")
    val thirdText = MutableStateFlow("")
    val countdownState get() = countdownText
    val countdownContext get() = countdownJob
    val gameContext get() = scopeJob

    /** Set once the room's chat is cleared and the room may take messages. */
    @JvmField
    var isReady = false

    fun canControl(): Boolean = isHost()
    fun isOwner(): Boolean = isHost()

    /** The room's event belongs to the channel the user has selected. */
    fun isOwnChannel(): Boolean = event?.channel?.id.let { it != null && it == SharedPrefsStore.instance.channelId }
    fun canRematch(): Boolean = isHost()
    fun isStarted(): Boolean = isLiveStarted

    /** Publishes the event (after a create, start or refresh) to the room's observers. */
    fun applyEvent(model: EventModel? = event) = updateEvent(model)

    /** Brings the room's flags in line with the event. */
    fun handleEvent(model: EventModel?) {
        launchInLifecycleScope(this) { eventStateSyncer(this@LiveRoomViewModel, model) }
    }

    /** Moves the screens to the given destination; refresh reloads it. */
    fun navigate(action: androidx.navigation.NavDirections, refresh: Boolean) {
        launchInLifecycleScope(this) { app.base.ActionFunction(this@LiveRoomViewModel, refresh, action) }
    }

    /** Starts the PK game's clock; a resumed game keeps its elapsed time. */
    fun onGameStarted(resumed: Boolean, unused: Any?) {
        launchInLifecycleScope(this) { GameStartHandler(this@LiveRoomViewModel, resumed).run() }
    }

    /** PkBattleBinding's timer button one: starts the held PK game on the server (its game_id). */
    fun startHeldGame() {
        val gameId = gameInfoFlow.value?.id ?: return
        launchInLifecycleScope { app.remote.calls.submitGameIdJob(gameId, voteTask) }
    }

    /** PkBattleBinding's timer button two: asks for a rematch of the held game. */
    fun rematchHeldGame() {
        launchInLifecycleScope { GameInfoLoader(this@LiveRoomViewModel).run() }
    }

    fun startGameTimer(resumed: Boolean, timeLimit: Number?) {
        setTimeLimit(timeLimit ?: 0)
        onGameStarted(resumed, null)
    }

    /** Drains the queued socket messages to the chat and gift channels. */
    fun startMessageLoop() {
        if (drainJob?.isActive == true) return
        drainJob = viewModelScope.launch { MessageQueueDrainer(this@LiveRoomViewModel).run(this) }
    }

    /** ChatPollingJob's tick: drains the messages still queued (startMessageLoop). */
    fun drainPendingMessages() = startMessageLoop()

    /** Whether seats may blur their video, under the name the publisher handler uses. */
    val audioEnabledHolder get() = blurEnabled

    /** The event's top sponsors as the room shows them. */
    val topSponsors = MutableStateFlow<List<TopSponsorModel>?>(null)

    /** The signed-in user's id. */
    val currentUserId get() = SharedPrefsStore.instance.userUid

    /** Emits an indexed room event (for instance 24, a meeting invitation) to the screens. */
    fun dispatchEvent(i: Int, payload: Any?) = emitEvent(i, payload)

    /** The PK game's event (the room's event code, which the PK game is created for and fetched by) and the first-purchase offer. */
    val teamIdState get() = MutableStateFlow(event?.code.orEmpty())
    val firstStarFlow = MutableStateFlow(false)
    val firstPurchaseStatus = MutableStateFlow("")

    /** The channel's promotion and its first live banner. */
    val promoteFlow = MutableStateFlow<Any?>(null)
    val bannerFlow = MutableStateFlow<BannerPromoteInLiveModel?>(null)

    /** The room's message results and channel list. */
    val hasResultsFlow = MutableStateFlow(false)
    val resultsFlow = MutableStateFlow<List<*>?>(null)
    val channelListFlow = MutableStateFlow<List<Any>>(emptyList())
    val membersFlow = MutableStateFlow<Any?>(null)

    /** The live's playback config once it is created from an encoder. */
    val playbackState = MutableStateFlow<Any?>(null)

    /** A meeting invitation that waits for an answer. */
    val meetingFlow = MutableStateFlow<SocketMeetingInvitationModel?>(null)

    /** The pinned comment of the room. */
    val pinnedComment = MutableStateFlow<MessageBodyPinCommentModel?>(null)
    val pinnedMessage get() = pinnedComment

    /** Paid interaction (paid chat) state. */
    @JvmField
    var paidInteractionEnabled = true
    @JvmField
    var isPaidInteractionBlocked = false
    @JvmField
    var purchaseJob: Job? = null
    val purchaseEvents = MutableStateFlow(false)
    val purchaseDone = MutableStateFlow(0)
    val purchaseVisible = MutableStateFlow(false)
    val paidFlagFlow = MutableStateFlow(false)
    @JvmField
    var pendingCheckout: Any? = null

    /** The product of the checkout under way (ProductCheckoutRunner clears it). */
    val checkoutState = java.util.concurrent.atomic.AtomicReference<Any?>(null)

    /** A pending checkout is torn down: its purchase flag, job and sheet go, and the purchase counts as done. */
    fun resetCheckoutFlow() {
        purchaseEvents.value = false
    }

    fun clearCheckoutData() {
        purchaseJob?.cancel()
        purchaseJob = null
    }

    fun refreshCheckoutViews() {
        purchaseVisible.value = false
    }

    fun finishCheckout() {
        purchaseDone.value = purchaseDone.value + 1
    }

    /** Flags the room's jobs set. */
    val pendingFlag = MutableStateFlow(false)
    val trueFlow = MutableStateFlow(false)
    val booleanFlow = MutableStateFlow(false)
    val boolStateFlow = MutableStateFlow(false)
    val activeState = MutableStateFlow(false)
    val counterFlow = MutableStateFlow(0)

    /** The event's chat and gift settings under the names the room's screens use. */
    val isCommentAllowed get() = allowChatFlow
    val isCommentPaid get() = paidChatFlow
    val canSendGift get() = donationFlow
    val isFirstDeposit get() = firstStarFlow
    val isSeatStarted = MutableStateFlow(false)
    val isToolEnabled = MutableStateFlow(false)
    val pendingCount = MutableStateFlow(0)

    /** The full top sponsor list that a host's sponsor sheet shows: TopSponsorLoader fills it as topSponsorFlow. */
    val hostTopSponsors get() = topSponsorFlow

    /** The charge countdown of a paid live. */
    @JvmField
    var chargeJob: Job? = null

    fun isChargeActive(): Boolean = chargeJob?.isActive == true

    /** One-off commands for the live screen. */
    val liveEvents = MutableStateFlow<Any?>(null)

    /** Runs the block on the room's scope, for the room's own jobs. */
    fun launchInLifecycleScope(block: suspend CoroutineScope.() -> Unit) = launchInLifecycleScope(this, block)

    /** The chat screen's flows: the message list, the host badge, the pinned comment, the paid-interaction panel. */
    val visibilityState get() = chatMessagesFlow
    val layoutUpdates get() = isHostFlow
    val hostState get() = pinnedComment
    val paidInteraction get() = chatPairFlow
    val banner get() = bannerFlow

    /** Seconds left of the paid interaction. */
    val paidStatus = MutableStateFlow(0)

    /** Signals the PK screens to reset (a rematch). */
    val resetSignal = MutableSharedFlow<Any?>()

    /** The room's loading state while a purchase or request runs. */
    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }

    fun setProcessing(processing: Boolean) = setLoading(processing)
    /** The go-live screen hid its loading view (HideLoadingLambda): the room is no longer loading. */
    fun onLoadingHidden() = setLoading(false)

    /** Runs a go-live screen's switch action (NewGoLiveSettingsCallback's package pick) on the view model's side. */
    fun applySwitchAction(action: () -> Any?) {
        action()
    }

    /** Emits a tagged room action (layout request, seat preview, live started) to the screens. */
    fun requestLayout(layout: String, tag: String) = emitTaggedEvent(layout, tag)
    fun trackAction(payload: Any?, tag: String) = emitTaggedEvent(payload, tag)
    fun sendAction(payload: Any?, tag: String) = emitTaggedEvent(payload, tag)
    fun sendStatus(payload: Any?, tag: String) = emitTaggedEvent(payload, tag)
    fun sendLiveAction(i: Int, payload: Any?) = emitEvent(i, payload)
    fun handleAction(i: Int, payload: Any?) = emitEvent(i, payload)

    /** Applies a layout that arrived before the room could take it. */
    fun refreshPendingLayout() {
        val layout = pendingLayout ?: return
        pendingLayout = null
        launchInLifecycleScope(this) { loadEventLayout(layout) }
    }

    /** The chat's messages as the screens show them. */
    val chatMessagesFlow = MutableStateFlow<List<MessageDetailModel>>(emptyList())

    /** Replaces the chat's messages; an empty list clears the chat. */
    fun sendChatMessages(messages: List<MessageDetailModel>) {
        if (messages.isEmpty()) pendingMessages.clear()
        chatMessagesFlow.value = messages
    }

    /** Shows the messages kept so far. */
    fun refreshMessages() = sendChatMessages(ArrayList(pendingMessages))

    fun updateMessageList() = refreshMessages()


    /** A new play mode starts with no PK game. */
    fun clearPlayState() {
        gameInfoFlow.value = null
        gameStatus.value = ""
    }

    /** Takes the publisher last emitted as the selected one. */
    fun refreshPublisherState() {
        selectedPublisher = selectedPublisherFlow.value
    }

    /** Publishes whether the room may take messages, once it is ready or live. */
    fun updateState() {
        isReadyFlow.value = isReady || isLiveStarted
    }

    /** updateState, then [onUpdated] (the OK of the space screen's plus-only dialog, LiveActionFunction 3). */
    fun updateState(onUpdated: () -> Unit) {
        updateState()
        onUpdated()
    }

    /**
     * The host's resumed live room is joined again (JoinLiveTraceCallback): the room shows as live
     * and takes messages again; [restartClock] starts its clock anew, else it keeps the live's time.
     */
    fun resumeLive(restartClock: Boolean) {
        if (restartClock || liveStartTime == 0L) liveStartTime = System.currentTimeMillis()
        isLiveStarted = true
        isLiveActive.value = true
        updateState()
    }

    /** The live has started: its clock starts and the room shows it as live. */
    fun onLiveStarted() {
        isLiveStarted = true
        liveStartTime = System.currentTimeMillis()
        isLiveActive.value = true
        updateState()
    }

    /** The countdown before a scheduled live has run out. */
    fun onCountdownFinished() {
        timerFinished = true
        countdownText.value = ""
    }

    fun onCountdownEnd() = onCountdownFinished()

    /** Whether the screens show the notice that the channel reached its follower limit. */
    val followerLimitFlow = MutableStateFlow(false)

    fun showFollowerLimit(show: Boolean) {
        followerLimitFlow.value = show
    }

    /** Creates the live from the body; quick lives (autoPlay) are created from the encoder source. */
    fun createLive(body: CreateLiveBody, quick: Boolean) {
        createLiveBody = body
        launchInLifecycleScope(this) { CreateLiveCoroutine(quick, body, this@LiveRoomViewModel)() }
    }

    /** With its cover and playback method known, the live is created and played. */
    fun setupPlayer(body: CreateLiveBody, autoPlay: Boolean) = createLive(body, autoPlay)

    /** Redraws the seats after the seat at index changed on the server. */
    fun refreshSeat(index: Int) {
        seatsFlow.value?.let { if (index in it.indices) seatsFlow.value = ArrayList(it) }
    }

    /** Creates a PK game with the time limit picked in the PK mode sheet. */
    fun selectSeat(timeLimit: Int) {
        launchInLifecycleScope(this) { createPkGame(timeLimit) }
    }

    /** Buys the gift package for the host (or the given receiver) and shows the gift in the room. */
    fun sendGift(giftId: Int, amount: Long, productPackage: com.drasavio.android.model.ProductPackageModel?, receiverId: Long?) {
        launchInLifecycleScope(this) { app.event.jobs.GiftSendJob(this@LiveRoomViewModel, giftId, receiverId, amount, productPackage).run() }
    }

    /**
     * The PK gift sheet's team gifts (LiveProductPurchaseCallback): purchasePackageNow gives to the
     * team named "red", requestPackagePurchase to the one named "blue", each bought through
     * DonationSendCoroutine; with no game or no such team nothing is sent.
     */
    fun purchasePackageNow(giftId: Int, amount: Long, productPackage: com.drasavio.android.model.ProductPackageModel?) =
        sendTeamGift("red", giftId, amount, productPackage)

    fun requestPackagePurchase(giftId: Int, amount: Long, productPackage: com.drasavio.android.model.ProductPackageModel?) =
        sendTeamGift("blue", giftId, amount, productPackage)

    private fun sendTeamGift(teamName: String, giftId: Int, amount: Long, productPackage: com.drasavio.android.model.ProductPackageModel?) {
        val game = gameInfoFlow.value ?: return
        val team = game.teamInfo?.firstOrNull { it.identifiedName == teamName } ?: return
        launchInLifecycleScope(this) { DonationSendCoroutine(this@LiveRoomViewModel, game, team, productPackage, giftId, amount).run() }
    }

    /** The local video toggle, read as a field by NewGoLiveSettingsCallback before it pushes a captured frame. */
    class FrameCaptureHolder(@JvmField val flow: kotlinx.coroutines.flow.StateFlow<*>)
    @JvmField val frameCaptureState = FrameCaptureHolder(videoState)

    /** The title and subtitle that TitleStatsBinding shows beside countFlow; empty until a screen sets them. */
    @JvmField val titleFlow = MutableStateFlow<String?>(null)
    @JvmField val subtitleFlow = MutableStateFlow<String?>(null)

    /** Posts the sent gift to the room as a "/give_gift" command, which the room's chat and gift queue show. */
    fun sendGift(giftAmount: Long, giftData: com.drasavio.socket.model.GiftData?) {
        com.bumptech.glide.LifecycleHelpers.sendMessage(socketClient, event?.code ?: return, "/give_gift", giftAmount, null, giftData, { _: Any? -> }, 8)
    }

    /** Sends the PK game's new time limit and shows it on the game held here. */
    fun updateGameSeat(gameInfo: GameInfo, index: Int) {
        launchInLifecycleScope(this) { gameSeatUpdater(this@LiveRoomViewModel, gameInfo, index) }
    }


    // The go-live screen (NewGoLiveActivity, BaseLiveActivity) reads the room's state under these
    // names.

    /** The seat layout, the PK game, the event, the user's role and the local media toggles. */
    val layoutFormat get() = layoutState
    val pkGame get() = gameInfoFlow
    val eventDetail get() = eventState
    val role get() = roleFlow
    val seatUpdates get() = seatsFlow
    val videoEnabled get() = videoState
    /** Whether the host's captured frames go out as external video (ActionDispatcher's frame push): the local video toggle. */
    val externalVideoEnabled get() = videoState
    val audioEnabled get() = soundState

    /** A session is active while the room holds its event. */
    val activeSession get() = eventState

    /** The host's own playback (after create or resume) and the one a viewer pulls. */
    @JvmField
    var hostPlayback: PlaybackModel? = null
    var viewerPlayback: PlaybackModel?
        get() = playbackModel
        set(value) {
            playbackModel = value
        }

    /**
     * Takes what the go-live screen was opened with: the event, its live playback (read as the host
     * playback) and the preview playback (read as the viewer playback), the orientation and the
     * channel's name; the screen's own player setup reads them back from here. Without an event the
     * room is one the host is creating (TYPE_CREATE_LIVE); with an event another user hosts, the
     * user watches it (TYPE_WATCH_LIVE).
     */
    fun setupAndInitializePlayers(
        orientation: Int,
        resources: android.content.res.Resources,
        channelName: String,
        event: EventModel?,
        playback: PlaybackModel?,
        preview: PlaybackModel?,
        fromMinimize: Boolean
    ) {
        landscapeMode.value = orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE
        this.channelName = channelName
        // Opened without an event, the screen creates a new live; with another user's event, a viewer watches it.
        if (event == null) liveType = "TYPE_CREATE_LIVE"
        else if (!event.isHost()) liveType = "TYPE_WATCH_LIVE"
        if (event != null) updateEvent(event)
        // A viewer's room takes the event's flags (chat, gifts, paid chat) and live state, loads the host
        // channel's feature toggles (the mini-games the room offers) and the event's seat layout with its
        // publishers (the guests on the seats).
        if (liveType == "TYPE_WATCH_LIVE") {
            // Once the screen listens to the room's events (the event flow keeps none for later listeners), so that an
            // ended live's LIVE_ENDED reaches it
            if (event != null) viewModelScope.launch(kotlinx.coroutines.Dispatchers.Main) { eventChannel.subscriptionCount.first { it > 0 }; handleEvent(event) }
            event?.channel?.id?.let { channelId -> launchInLifecycleScope { PermissionToggleLoader(this@LiveRoomViewModel, channelId).load() } }
            launchInLifecycleScope { loadEventLayout() }
        }
        if (playback != null) hostPlayback = playback
        if (preview != null) viewerPlayback = preview
        // The room's socket connects as the room is set up (the screen's onDestroy disconnects it).
        reconnectSocket()
    }

    /** The stream's protocol ("hls", "flv", "agora"), as the event plays it back. */
    var streamProtocol: String?
        get() = playbackMethod
        set(value) {
            playbackMethod = value
        }

    /** The room as it was opened, under the name the base screen uses. */
    var createMode: String?
        get() = liveType
        set(value) {
            liveType = value
        }

    /** The channel's name as the go-live screen shows it. */
    @JvmField
    var channelName: String = ""

    /** True once the user has joined the event's room. */
    @JvmField
    var isJoined = false

    /**
     * A guest or viewer about to take an Agora seat: the user joins the event's room on the socket
     * first (once), as the resume tasks do; the ack marks the room joined.
     */
    fun prepareParticipant() {
        val code = event?.code ?: return
        if (isJoined) return
        socketClient.emitJoinEvent(code, { _: Any? -> isJoined = true }, { _: Any? -> })
    }

    /** The camera in use: front (true) or back. */
    @JvmField
    var isFrontCamera: Boolean? = true

    /** Whether a horizontal swipe may switch the room's panels. */
    @JvmField
    var swipeEnabled = true

    /** Audio-only live, landscape orientation, scheduled event and episode mode. */
    val audioOnlyMode = MutableStateFlow(false)
    val landscapeMode = MutableStateFlow(false)
    val isLandscape get() = landscapeMode
    val isScheduled = MutableStateFlow(false)
    val isEpisodeMode = MutableStateFlow(false)

    /** The audio package being played in the room; null while none plays. */
    val playingAudio = MutableStateFlow<Any?>(null)

    /** The host pushes the stream itself (VeLive); isPushing is true while the push runs. */
    @JvmField
    var isPushLive = false
    val isPushing = MutableStateFlow(false)

    /** Whether the pusher reported a connection error (set by LiveRunnable, cleared on connect). */
    var pushError = false

    /** The id of the socket request awaiting its reply; SocketResponseHandler resets it to -1. */
    @JvmField
    var pendingRequestId: Long? = -1L

    /** The playback of an OBS live, and whether the OBS source streams. */
    val obsPlayback = MutableStateFlow<PlaybackModel?>(null)

    fun loadObsStatus() {
        obsEnabled.value = event?.liveSource == "obs"
    }

    /** A user who has not signed in watches as a visitor. */
    val isVisitor: Boolean get() = SharedPrefsStore.instance.tokenModel == null

    /** True when paid chat is blocked for the user. */
    val paidChatBlocked = MutableStateFlow(false)

    /** Ids of the guests the room already knows. */
    val knownIds = mutableSetOf<String>()

    /** The host is screen sharing. */
    fun setScreenSharing(sharing: Boolean) {
        screenShareFlow.value = sharing
    }

    /** The host's own camera, microphone and hand, as its seat shows them. */
    fun updateLocalMedia(video: Boolean, audio: Boolean, hand: Boolean, pinned: Boolean) {
        videoState.value = video
        soundState.value = audio
        handUpFlow.value = hand
        spotlightFlow.value = pinned
    }

    /** A viewer of a locked event (package or subscribers only) is checked before joining. */
    val accessCheckRequired: Boolean
        get() = !isHost() && event.let { it != null && (it.needUnlockPackage == true || it.subscriberOnly == true) }

    fun canCheckAccess(): Boolean = event != null && !isHost()

    /** The event may not be watched: the screen checks the access again and shows its denial (LiveEvent LOCK_EVENT). */
    fun showAccessDenied() = emitTaggedEvent(null, "LOCK_EVENT")

    /** Runs onGranted when the user may watch the event (host, open event or purchased), else onDenied. */
    fun checkAccess(onGranted: () -> Unit, onDenied: () -> Unit) {
        val e = event
        if (e == null || isHost() || e.purchased || e.needUnlockPackage != true && e.subscriberOnly != true) {
            onGranted()
        } else {
            onDenied()
        }
    }

    /**
     * Reloads the playback of the event; refresh drops the playback held so far. A live not created yet
     * (the host's go-live, GO_LIVE) is created: the live config is fetched, then the live.
     */
    fun reloadStream(refresh: Boolean = false) {
        val code = event?.code ?: return launchInLifecycleScope(this) { FetchLiveConfigCoroutine(this@LiveRoomViewModel, false)() }
        if (refresh) playbackModel = null
        launchInLifecycleScope(this) { PlaybackLoader(this@LiveRoomViewModel, code) }
    }

    /** The screen's one-off events (swipes), posted and observed on the view model's event flow. */
    val uiEvents get() = eventFlow

    fun postEvent(event: Any) {
        viewModelScope.launch { eventChannel.emit(event) }
    }

    /** The scope the room's tasks run in, and a task launched there. */
    fun workScope(): CoroutineScope = viewModelScope

    fun launchTask(scope: CoroutineScope, task: Any): Job = launchInBackground(scope, task)

    /** Whether the event's channel carries the verified badge. */
    val verifiedFlow = MutableStateFlow(false)

    fun updateVerifiedStatus(channel: com.drasavio.android.model.ChannelInformModel?) {
        verifiedFlow.value = channel?.verifiedTickBadge != null
    }

    /** The live screen's clock: ticks the seconds live until its scope is cancelled. */
    suspend fun liveScreen() = ElapsedTicker(this).run()

    // The room's helpers (LiveCollector, LiveUiCollector, GoLiveClickListener and the room's
    // jobs) read the same state under these names.

    /** The room as it was opened, and the spotlighted publisher (-1 when no one is). */
    var streamType: String?
        get() = liveType
        set(value) {
            liveType = value
        }
    var spotlightUserId: Long?
        get() = spotlightUid
        set(value) {
            spotlightUid = value
        }

    /** The user's role: a publisher (a guest on stage) or a viewer. */
    fun isParticipant(): Boolean = roleFlow.value == "PUBLISHER"
    fun isPublisher(): Boolean = isParticipant()
    val isViewer: Boolean get() = roleFlow.value == "VIEWER"

    /** The viewer holds premium. */
    fun isPremiumViewer(): Boolean = SharedPrefsStore.instance.isPremiumUser()

    /** The room's event, its live flag and the host's mute, as the screens observe them. */
    val currentEventState get() = eventState
    val liveState get() = isLiveFlow
    val mutedState get() = muteFlow

    /** The orientation the host chose: locked to landscape, or landscape turned off. */
    @JvmField
    var landscapeLocked = false
    @JvmField
    var landscapeEnabled = true

    /** True while the space (channel) of the room must not be replaced by an update. */
    @JvmField
    var isSpaceUpdateBlocked = false

    /** Whether the viewer's own stream plays, and the stage (spotlight) with the room's seat layout. */
    val streamingState = MutableStateFlow(false)

    fun setStreamingState(streaming: Boolean) {
        streamingState.value = streaming
    }

    val stageFlow get() = spotlightFlow
    val mainIdFlow get() = layoutState

    /** The event was fetched again, or its host permissions arrived: the screens get it. */
    fun onEventRefreshed() = applyEvent()

    fun onPermissionsLoaded(model: EventModel?) = applyEvent(model)

    fun refresh() = refreshData()

    /** The room's event status and the title the screens show for it (live price dialog). */
    data class EventStatus(val status: String, val statusTitle: String)

    val eventStatus = eventState.filterNotNull().map { EventStatus(it.status, it.stateDisplay()) }.asLiveData()

    /** Loads the space of the event's owner (its channel), which the live price dialog's options depend on. */
    fun getOwnerInfo() {
        currentEvent?.channel?.slug?.let { loadSpace(it) }
    }

    /** The room's seats under the name the live info screen reads them by. */
    val seatInfoState get() = seatsFlow

    /** Set once the charge of a paid live has started. */
    @JvmField
    var chargeStarted = false

    /** Set once the room is minimized (LiveInfoClickListener's minimize action). */
    @JvmField
    var minimized = false

    fun setChargeStarted(started: Boolean) {
        chargeStarted = started
    }

    /** Posts a chat message to the room's event; onResult gets the server's answer. */
    fun sendChatMessage(message: String, onResult: (Any?) -> Unit) {
        socketClient.postMessage(event?.code ?: "", message, onResult)
    }

    /** Shows the given comment as the room's pinned comment. */
    fun pinMessage(model: MessageBodyPinCommentModel) {
        pinnedComment.value = model
    }

    /** Asks the screens to show an informing dialog with the message, tagged with the id. */
    fun showInformedDialog(message: String, id: String) = emitTaggedEvent(message, id)

    /** Set by the live pager: hides its page picker once the live is created. */
    var pagerCallback: (() -> Unit)? = null

    /**
     * The info panel's follow button (LiveInfoClickListener kind 1, which first stops the auto-follow
     * countdown): follows the room's channel through FollowChannelCoroutine, then runs onFollowed
     * when the request succeeded and onFailed otherwise.
     */
    fun setCallbacks(onFollowed: () -> Unit, onFailed: () -> Unit) {
        launchInLifecycleScope(this) {
            app.event.jobs.FollowChannelCoroutine(this@LiveRoomViewModel, null).invoke(this)
            if (followSent.value) onFollowed() else onFailed()
        }
    }

    /** The live's promoted mini-app banner, under the name the chat's banner click reads. */
    val bannerPromote get() = bannerFlow

    // The live tools sheet's actions (MultiActionCallback). The toggles flip their state flow; the
    // actions that need the screen (camera, dialogs, sheets) are sent to it as tagged events.

    /** Starts the created live. */
    fun startLive() {
        launchInLifecycleScope(this) { StartLiveCoroutine(this@LiveRoomViewModel)() }
    }

    fun toggleMirror() {
        enabledState.value = enabledState.value != true
    }

    /** Flips the room's lock state; the landscape resume-live binding (ProfileActionsBinding) calls it. */
    fun toggleLock() {
        roomLockedFlow.value = roomLockedFlow.value != true
    }

    fun toggleRecording() {
        recordingFlow.value = !recordingFlow.value
    }

    fun toggleSaving() {
        savingState.value = savingState.value != true
    }

    /** Asks the room to send the raised hand (Action43, result 43 of LiveInfoManageFragment). */
    fun toggleHand() = launchOnIoDispatcherFromJava(this, Action43(this, null))

    /** Clears the room's chat. */
    fun clearChat() = sendChatMessages(emptyList())

    fun startStream() = emitTaggedEvent(null, "LIVE_STARTED")
    fun finishLive() = emitTaggedEvent(null, "END_EVENT")
    fun shareLive() = emitTaggedEvent(event, "SHARE_LIVE")
    fun flipCamera() = emitTaggedEvent(null, "FLIP_CAMERA")
    fun openBeauty() = emitTaggedEvent(null, "OPEN_BEAUTY")
    fun openChatSetting() = emitTaggedEvent(null, "OPEN_CHAT_SETTING")
    fun toggleMultiGuest() = emitTaggedEvent(layoutState.value, "TOGGLE_MULTI_GUEST")
    fun openAttendees() = emitTaggedEvent(null, "OPEN_ATTENDEES")
    fun openAddGuest() = emitTaggedEvent(null, "OPEN_ADD_GUEST")
    fun openCreateInvitation() = emitTaggedEvent(null, "OPEN_CREATE_INVITATION")
    fun reportRoom() = emitTaggedEvent(event, "REPORT_ROOM")

    /** The interactive game the host picks from the game list; the game panel opens it. */
    val eventLiveData = MutableSharedFlow<InteractiveGameModel>(extraBufferCapacity = 1)

    /** The interactive games (special features) of the channel, as the game panel reads them. */
    val interactiveState = MutableStateFlow<List<InteractiveGameModel>>(emptyList())

    /** Whether the channel's interactive games hold the wheel of fortune (read by PinnedCommentCoroutine). */
    fun isWheelEnabled(): Boolean = interactiveState.value.any { it.type == InteractiveGameModel.MINI_GAME_WHEEL_OF_FORTUNE }


    /** Whether the room runs the idol format; the turntable dialog is not shown there. */
    @JvmField
    var isIdol = false

    /** Loads the interactive games of [channelId] into [interactiveState]; a failed call keeps the list. */
    fun refreshGameSettings(channelId: String?) {
        val id = channelId ?: return
        launchInLifecycleScope(this) {
            @Suppress("UNCHECKED_CAST")
            val features = channelTask.safeApiCall(FetchByIdCall3(id, channelTask)).data as List<SpecialFeatureModel>?
            if (features != null) interactiveState.value = features.map { it.toInteractiveModel() }
        }
    }

    /** Stops the paid live's charge countdown. */
    fun stopTimer() {
        chargeJob?.cancel()
        chargeJob = null
    }

    /** Fetches the room's event again by its code and stores it; [onSuccess] gets it, [onError] a failed call. */
    fun fetchEventWithCallback(onSuccess: (EventModel) -> Any?, onError: (Throwable) -> Any? = {}) {
        val code = event?.code ?: return
        launchInLifecycleScope(this) {
            val loaded = try {
                accountRepository.getEvent(code).data
            } catch (e: Exception) {
                onError(e)
                return@launchInLifecycleScope
            }
            if (loaded != null) {
                updateEvent(loaded)
                onSuccess(loaded)
            }
        }
    }

    /** Reloads the TVS balance, as after the top-up sheet of the room; [onError] gets a failed call. */
    fun refreshBalance(onError: (Throwable) -> Any? = {}) {
        launchInLifecycleScope(this) {
            try {
                balanceFetch()
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    /** Whether joining the space is locked to plus members (the space screen's membership button). */
    val plusOnly = MutableStateFlow(false)

    /** The hint text of the confetti quiz screen; null until one is set. */
    val hintTextFlow = MutableStateFlow<String?>(null)

    /** The job that the player observer starts when playback stalls; a new stall cancels it first. */
    @JvmField
    var stallJob: Job? = null

    /** The PK ranking sheet's lists: the host's (red) team and the guest's (blue) team. */
    val hostItems get() = rankingList.filterNotNull()
    val guestItems get() = blueTeamRanking.filterNotNull()

    /** Playback recovered from a stall: the stall job started for it is no longer needed. */
    fun onStallRecovered() {
        stallJob?.cancel()
        stallJob = null
    }

    /** The room's game manager; while none is held the live info screen adds its game screen (EnsureChildFragmentCoroutine). */
    @JvmField
    var gameManager: Any? = null

    /** Closes the room's small dialogs (DimmedDialogFragment); any value emitted closes them. */
    val closeEvent = MutableSharedFlow<Any?>()

    /** The room's event under the name the status updater (liveStatusUpdater) reads; null once the room is reset. */
    val roomInfo: EventModel? get() = event

    /** The room the host's pusher streams to: the host playback, cleared when the session is torn down. */
    var pusherRoom: PlaybackModel?
        get() = hostPlayback
        set(value) {
            hostPlayback = value
        }

    /** A disconnected call leaves the room: it no longer holds its event. */
    fun resetRoom() = updateEvent(null)

    // The live room screen's values (LiveRoomBinding3) that have no flow of their own above, each
    // derived from the room's state as its name says.

    /** The first two top sponsors for the sponsor bar, as the bar's models. */
    @JvmField
    val sponsors = topSponsors.map { list ->
        list?.map { com.drasavio.commoncomponents.topsponsor.SponsorModel(it.user.displayName, it.score?.toLong() ?: 0L, it.user.avatar.thumb ?: "") }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The membership action shows for a subscription space. */
    @JvmField
    val memberActionVisible = spaceState.map { it?.isSubscriptionSpace == true }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    @JvmField
    val giftHidden = giftEnabled.map { !it }.stateIn(viewModelScope, SharingStarted.Eagerly, !giftEnabled.value)

    /** The recording view's value: 1 while recording, else 0. */
    @JvmField
    val recordingState = recordingFlow.map { if (it) 1 else 0 }.stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /** The stream's status text: 0 before the live, 1 while live, 2 once it ended. */
    @JvmField
    val streamStatus = combine(isLiveFlow, liveEndedFlag) { live, ended -> if (ended) 2 else if (live) 1 else 0 }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /** The balance view's texts: the last rise and the last fall of the balance. */
    @JvmField
    val balanceTitle = balanceIncreased.asLiveData()

    @JvmField
    val balanceSubtitle = balanceDecreased.asLiveData()

    /** Set once the follow button's request (FollowChannelCoroutine) succeeded. */
    val followSent = MutableStateFlow(false)

    /** The follow button is enabled while the room's channel is not followed yet. */
    @JvmField
    val canFollow = combine(eventState, followSent) { event, sent -> !sent && event?.channel?.isFollowed != true }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /** The state panel and the expanded settings panel of the room screen, shown and hidden by their buttons. */
    @JvmField
    val stateVisible = MutableStateFlow(false)

    @JvmField
    val expandedVisible = MutableStateFlow(false)

    fun toggleState() {
        stateVisible.value = !stateVisible.value
    }

    fun toggleSettings() {
        expandedVisible.value = !expandedVisible.value
    }

    fun toggleCamera() {
        cameraFlow.value = !cameraFlow.value
    }

    /** A game code of the stage button (Code410/411Coroutine) goes to the screen as its result (the game list sheets). */
    fun handleErrorCode(code: Int, payload: Any?) = emitEvent(code, payload)

    /** Runs a screen's action on the room's scope (SeatUpdateTask's CohostCallback after the seat's permissions). */
    fun dispatch(action: () -> Unit) = launchInLifecycleScope { action() }

    companion object {
        /** The re-entry of a resumed [ChannelContinuation] frame: without a channel, the frame's saved one. */
        @JvmStatic
        fun updateVerifiedStatus(viewModel: LiveRoomViewModel, channel: com.drasavio.android.model.ChannelInformModel?, frame: ChannelContinuation): Any {
            viewModel.updateVerifiedStatus(channel ?: frame.channel)
            return Unit
        }

        /** The re-entry of a resumed [LiveRoomContinuation] frame: without a list, the frame's saved one, else the kept messages. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun sendChatMessages(viewModel: LiveRoomViewModel, messages: List<MessageDetailModel>?, frame: LiveRoomContinuation): Any {
            viewModel.sendChatMessages(messages ?: frame.items as List<MessageDetailModel>? ?: ArrayList(viewModel.pendingMessages))
            return Unit
        }

        /** The re-entry of a resumed [app.event.jobs.SetupContinuation] frame: drains the messages still queued. */
        @JvmStatic
        fun drainPendingMessages(viewModel: LiveRoomViewModel, frame: app.event.jobs.SetupContinuation): Any {
            viewModel.drainPendingMessages()
            return Unit
        }

        /** Logs that the room's socket connected (again). */
        @JvmStatic
        fun reportConnectionStatus() = app.media.AppLogger.debug("connected", "connectSocket")

        /** Sends a live screen action (dismiss, minimize ...) to the screens as a tagged event named after it. */
        @JvmStatic
        fun sendStateAction(viewModel: LiveRoomViewModel, action: LiveAction) = viewModel.emitTaggedEvent(null, action.name)

        @JvmStatic
        fun isDefaultCover(url: String): Boolean = app.live.create.LiveSetupViewModel.isDefaultCover(url)

        @JvmStatic
        fun getRandomDefaultCover(): String = app.live.create.LiveSetupViewModel.randomDefaultCover()
    }
}
