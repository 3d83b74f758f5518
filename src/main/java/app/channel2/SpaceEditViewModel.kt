package app.channel2

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.liveprice.CampaignCallbacks
import app.prefs.SharedPrefsStore
import app.remote.calls.AccountTask
import app.remote.calls.ChannelTask
import app.remote.calls.DraftListener
import app.remote.calls.MessageOps
import app.remote.calls.OrderTask
import app.remote.calls.PagedFilterFetch
import app.remote.calls.PurchaseManager
import app.remote.calls.SpaceRepository
import app.remote.calls.UploadTask
import app.remote.calls.getSpace
import com.drasavio.android.base.BaseErrorResponse
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.data.remote.body.UpdateMyChannelBody
import com.drasavio.android.model.AvatarVideo
import com.drasavio.android.model.CampaignBannerDisplayModel
import com.drasavio.android.model.DonationSettingModel
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.LeaveMCNRequestModel
import com.drasavio.android.model.SpaceModel
import com.drasavio.android.model.StartedStepModel
import com.drasavio.android.model.TemplateActiveModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import loading.LoadState

/**
 * View model of the own channel screens (channel home, channel tabs, channel edit): holds the
 * channel, its campaign banners, get-started steps, templates and the media picked for upload,
 * and runs the channel jobs of this package.
 */
class SpaceEditViewModel(
    @JvmField val channelTask: ChannelTask,
    @JvmField val accountRepository: AccountTask,
    @JvmField val uploadRepository: UploadTask,
    @JvmField val profileRepository: DraftListener,
    @JvmField val mediaRepository: PurchaseManager,
    @JvmField val messageOps: MessageOps,
    @JvmField val settingsRepository: OrderTask,
    @JvmField val syncRepository: SpaceRepository,
) : BaseViewModel(), SharedPreferences.OnSharedPreferenceChangeListener {

    /** The upload service that the picked media files go to. */
    @JvmField val storageRepository: UploadTask = uploadRepository

    /** Names of the channel fields changed on the edit screen, reported with the update. */
    val changedFields = LinkedHashSet<String>()

    /** The channel calls, under the name the edit jobs call them by; syncRepository is the local space store. */
    @JvmField val spaceRepository: ChannelTask = channelTask

    @JvmField val spaceState = MutableStateFlow<SpaceModel?>(null)
    val hasSpaceState: StateFlow<Boolean> =
        spaceState.map { it != null }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /** Whether the own channel runs in paid mode; false until the channel is known. */
    val isPaidEnabled: StateFlow<Boolean> =
        spaceState.map { it?.paidMode == true }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    private var channelLoadStarted = false
    /** The paid flag as it changes; the first collection starts loading the own channel. */
    val loadStarted: Flow<Boolean> = isPaidEnabled.onStart {
        if (!channelLoadStarted) { channelLoadStarted = true; loadChannel() }
    }
    /** The space as edited on the edit screen, saved by [saveChannel]. */
    val channelModelState = MutableStateFlow<SpaceModel?>(null)
    @JvmField val spaceHolder = SpaceHolder(spaceState)
    fun getSpaceState(): StateFlow<SpaceModel?> = spaceState

    // The handle typed on the edit screen; the space's own slug until one is typed.
    private var typedSlug: String? = null
    var currentSlug: String
        get() = typedSlug ?: spaceState.value?.slug.orEmpty()
        set(value) { typedSlug = value }
    val repository: ChannelTask get() = channelTask

    var avatarVideo: AvatarVideo? = null
    var uploadJob: Job? = null

    // Media picked on the edit screen; null until the user picks one.
    @JvmField var avatarUrl: String? = null
    @JvmField var coverUrl: String? = null
    var profilePicPath: String? get() = avatarUrl; set(value) { avatarUrl = value }
    var coverPhotoPath: String? get() = coverUrl; set(value) { coverUrl = value }
    /** The avatar shown before the latest pick, restored once when a new image is applied. */
    @JvmField var previousAvatarPath: String? = null
    /** Birth date picked on the edit screen, as yyyy-MM-dd. */
    var dateOfBirth: String? = null
    var avatarVideoPath: String? = null

    var donationSettings: DonationSettingModel? = null

    // Active templates of the channel, and the fallback cards keyed by slot.
    var displayedItems: List<TemplateActiveModel> = emptyList()
    val selectedItems = HashMap<Int, TemplateActiveModel>()
    val favoriteState = MutableStateFlow<List<TemplateActiveModel>>(emptyList())

    // Campaign banners shown in the home pager; every change is republished on selectedIdsState.
    val bannerModels = ArrayList<CampaignBannerDisplayModel>()
    val selectedIdsState = MutableStateFlow<List<CampaignBannerDisplayModel>>(emptyList())
    val spaceList: StateFlow<List<CampaignBannerDisplayModel>> get() = selectedIdsState
    @JvmField var bannerJob: Job? = null

    // Ticks every 5 seconds while the banner ticker runs; the pager advances on each tick.
    val uploadPauseListener = MutableSharedFlow<Unit>()
    val debouncer get() = uploadPauseListener

    val steps = ArrayList<StartedStepModel>()
    val categoriesMutableState = MutableStateFlow<List<StartedStepModel>>(emptyList())

    val happyResult = MutableSharedFlow<LeaveMCNRequestModel?>()
    /** The latest leave request from happyResult (ChannelPanelClickListener offers leave only while it is null). */
    val mcnState: StateFlow<LeaveMCNRequestModel?> = happyResult.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val pendingVideoState = MutableSharedFlow<List<Any?>?>()
    /** The latest pendingVideoState list (null until one is sent); the edit screen's binding (SpaceDetailBindingImpl) shows the name rules while it holds one. */
    val pendingVideoFlow: StateFlow<List<Any?>?> = pendingVideoState.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /** The shown space's description, which the edit screen's binding (SpaceDetailBindingImpl) puts in its details field. */
    val spaceDetails: StateFlow<String?> = spaceState.map { it?.description }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    var spaceItems: List<Any?> = emptyList()

    val itemListState = MutableStateFlow<List<EventModel>>(emptyList())

    /**
     * The shown space's activity feed, listed by ToggleSettingsFragment (SetupCoroutine); fetched
     * again each time spaceState holds a space, empty while none is held or the fetch fails.
     */
    @JvmField val draftFlow: StateFlow<List<com.drasavio.android.model.ActivityFeedModel>> = spaceState.map { space ->
        if (space == null) emptyList()
        else runCatching { app.remote.calls.FetchRecordJob(space.slug, channelTask)().body()?.data?.results }.getOrNull().orEmpty()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val itemList: List<EventModel> get() = itemListState.value

    private var spaceCollectJob: Job? = null

    /** Shows the own channel from the local store and refreshes the store from the server. */
    fun loadChannel() {
        spaceCollectJob?.cancel()
        spaceCollectJob = viewModelScope.launch {
            syncRepository.observeSpaceBySlug(SharedPrefsStore.instance.getChannelSlug()).collect {
                spaceState.value = (it as? List<*>)?.firstOrNull() as? SpaceModel ?: it as? SpaceModel
            }
        }
        createViewModelScope().launch { syncRepository.refreshSpaces() }
    }

    fun refresh() = loadChannel()

    /** Shows the channel again from the local store once an update has been stored there. */
    fun refreshSpaceState() = loadChannel()

    /** Republishes the get-started steps and the banners. */
    fun updateGetStartedSteps() {
        viewModelScope.launch { ListRefresher(this@SpaceEditViewModel).refresh() }
    }

    /** Puts the milestone ("give your friends") banner of this channel in the banner list. */
    fun loadGyfStatus() {
        viewModelScope.launch { MilestoneBannerLoader(this@SpaceEditViewModel, SharedPrefsStore.instance.getChannelId()).load() }
    }

    /** Rebuilds the affiliate banner from the affiliate values stored for this channel. */
    fun loadAffiliateStatus() {
        val channelId = SharedPrefsStore.instance.getChannelId()
        val enabled = !SharedPrefsStore.instance.getPrefs().getString("KEY_AFFILIATE_URL$channelId", "").isNullOrBlank()
        viewModelScope.launch { buildAffiliateBannerJob(this@SpaceEditViewModel, enabled, channelId) }
    }

    /** Drops the banners whose campaign the user has already joined. */
    fun removeDismissedBanners() {
        bannerModels.removeAll { it.joined }
        viewModelScope.launch { selectedIdsState.emit(bannerModels.toList()) }
    }

    /** Drops the get-started banner once the get-started dialogs are closed, and republishes the banners. */
    fun onBoardingClosed() {
        bannerModels.removeAll { CampaignCallbacks(4)(it) as Boolean }
        viewModelScope.launch { selectedIdsState.emit(bannerModels.toList()) }
    }

    /**
     * Offers the template cards (membership, donation) that the channel has not set up yet, on
     * [favoriteState]; [onResult] gets true when there is at least one (see [CompleteTemplateSetup]).
     */
    fun checkSpaceAvailable(onResult: (Boolean) -> Any?) {
        createViewModelScope().launch { CompleteTemplateSetup({ onResult(it) }, this@SpaceEditViewModel)(this) }
    }

    /** Drops the template card of [type] (1 membership, 2 donation) once the user has set it up by hand. */
    fun removePendingUpdate(type: Int) {
        selectedItems.remove(type)
    }

    /** Saves the channel details (updateChannelCoroutine stores the answer, so the space tab shows it), then reports success or the error message. */
    fun saveChannel(body: UpdateMyChannelBody, onSave: () -> Unit, onShow: (String?) -> Unit) {
        createViewModelScope(onErrorResponse = { handleErrorCoroutine(it, onShow, this) }).launch {
            updateChannelCoroutine(body, onSave)
        }
    }

    /** Saves the edited space of [channelModelState]; nothing is sent while there is none. */
    fun saveChannel(onSave: () -> Unit) {
        val space = channelModelState.value ?: return
        saveChannel(UpdateMyChannelBody(space.slug, space.name, space.description, images = space.images), onSave) {}
    }

    /** Sends the edited space's messaging settings; nothing is sent while there is none. */
    fun updateMessagingSettings() {
        val space = channelModelState.value ?: return
        saveChannel(UpdateMyChannelBody(space.slug, messagingSettings = space.messagingSettings), {}) {}
    }

    /** Uploads the picked media, then saves the handle, name, description and categories. */
    fun submitSpace(slug: String, name: String, description: String, categories: List<*>, showIncome: Boolean, onSave: () -> Unit, onShow: (String?) -> Unit) {
        createViewModelScope().launch {
            saveChannelDetailsCoroutine(this@SpaceEditViewModel, slug, name, description, categories.map { it.toString() }, spaceState.value, showIncome, onSave, onShow)
        }
    }

    fun onErrorResponse(handler: ReportErrorCodes) = createViewModelScope(onErrorResponse = { handler(it) })

    /** The scope of the edit sheet's handle check (ValueHandler): [handler] gets each error answer. */
    fun onErrorResponse(handler: suspend (BaseErrorResponse?) -> Unit) = createViewModelScope(onErrorResponse = { handler(it) })

    // The edit sheet's handle check (ValueHandler): the last handle found free, the server's
    // message for a refused one, and the "is available" note.
    var currentText: String = ""
    val errorState = MutableStateFlow<String?>(null)
    val loadingState = MutableStateFlow<String?>(null)

    /** Who may message the space (ShareLinkFragment's ActionClickListener): subscribers or followers, through [setMessaging]. */
    fun applyChange(isSubscribers: Boolean, callback: (Boolean) -> Unit) {
        createViewModelScope().launch { setMessaging(isSubscribers, callback) }
    }

    /** Holds the shown space for callers that read it as a field. */
    class SpaceHolder(@JvmField val flow: StateFlow<SpaceModel?>)

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // The banners are built from preference values, so a change to one of them rebuilds them.
        if (key != null && (key.startsWith("KEY_GYF") || key.startsWith("KEY_AFFILIATE"))) {
            loadGyfStatus()
            loadAffiliateStatus()
        }
    }

    /** Loads the own channel from the server into [spaceState], then hands it to [onResult]. */
    fun fetchSpace(onResult: (SpaceModel?) -> Any?) {
        createViewModelScope().launch {
            val space = syncRepository.getSpace(SharedPrefsStore.instance.getChannelId(), true)
            spaceState.value = space
            onResult(space)
        }
    }

    // The channel's event list (EventListFragment, EventsFragmentBinding): the status filter, and
    // the events of that status loaded so far, 15 a page, through PagedFilterFetch.
    @JvmField val filterFlow = MutableStateFlow(EventFilter.All)
    @JvmField val banners = MutableStateFlow<List<EventModel>>(emptyList())
    @JvmField val refreshing = MutableStateFlow(false)
    @JvmField val loadState = MutableStateFlow(LoadState.NONE)
    // The event shown in the card above the list (EventsFragmentBinding hides the card while it is
    // null). Plain state: nothing in this version loads it yet.
    @JvmField val coverFlow = MutableStateFlow<EventModel?>(null)
    // The next page to ask for; null once the last page is in.
    private var nextEventPage: Int? = 1
    private var eventPageJob: Job? = null

    /** Loads the next page of events of the selected status; nothing while one loads or after the last. */
    fun loadNextPage() {
        val page = nextEventPage ?: return
        if (eventPageJob?.isActive == true) return
        val onFailed: suspend (Any) -> Unit = { refreshing.value = false; loadState.value = LoadState.ERROR }
        eventPageJob = createViewModelScope(onErrorResponse = onFailed, onError = onFailed).launch {
            loadState.value = LoadState.LOADING
            val data = (channelTask.execute(PagedFilterFetch(page, filterFlow.value.name, channelTask)) as BaseResponse<BaseListDataResponse<EventModel>>).data
            banners.value = (if (page == 1) emptyList() else banners.value) + data?.results.orEmpty()
            nextEventPage = if (data?.next != null) page + 1 else null
            refreshing.value = false
            loadState.value = LoadState.NORMAL
        }
    }

    /** Drops the loaded events and loads the first page again, for the status selected now. */
    fun reload() {
        eventPageJob?.cancel()
        nextEventPage = 1
        refreshing.value = true
        loadNextPage()
    }

    /** Links found in the typed description, which saveChannelDetailsCoroutine turns into its HTML form; null while none. */
    var savedSteps: List<String>? = null

    /** Set to the signed-in user's uid once onboarding has created the channel (DeferredAction kind 22). */
    val spaceSource = MutableStateFlow<Long?>(null)
}
