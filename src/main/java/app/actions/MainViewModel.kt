/*
 * MainViewModel holds the main screen's shared state as StateFlows and starts its network and
 * socket work. Each request method builds a CoroutineScope with createViewModelScope, which turns
 * error and failure handlers passed as loose Any values into typed callbacks. It then launches a
 * request helper from this package. Each helper receives the view model and writes its results
 * back through the writable aliases such as inboxFlow, ccuFlow and balanceFlow. Login state is
 * read from the token store. Settings that need no instance are written to SharedPrefsStore from
 * the companion.
 */
package app.actions

import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.SettingLanguageModel
import com.drasavio.android.base.MainApplication
import android.os.Build
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.chat2.DmManager
import app.remote.calls.AccountTask
import app.remote.calls.ChannelTask
import app.remote.calls.ChatRepository
import app.remote.calls.DraftListener
import app.remote.calls.ImageTask
import app.remote.calls.LikeTask
import app.remote.calls.LiveTask
import app.remote.calls.MessageOps
import app.remote.calls.NoArgBillingCall
import app.remote.calls.PostRepository
import app.remote.calls.PurchaseManager
import app.remote.calls.SearchTask
import app.remote.calls.SpaceRepository
import app.remote.calls.SyncListener
import app.remote.calls.TokenRepository
import app.remote.calls.ViewTask
import app.device.DeviceInfo
import app.event.jobs.CallbackInvoker
import app.feed.SwitchAction
import app.holder.MultiTypeHolder
import app.live.EventResultHandler
import app.media.EventFlow
import app.prefs.SharedPrefsStore
import app.socket.ChannelHost
import app.socket.ClientCallback
import app.ui.helpers.toBooleanOrFalse
import com.drasavio.android.model.ActionFeeCampaignModel
import com.drasavio.android.model.AndroidConfigModel
import com.drasavio.android.model.CampaignMainModel
import com.drasavio.android.base.BaseErrorResponse
import com.drasavio.android.model.DefaultEventConfigModel
import com.drasavio.android.model.TokenModel
import com.drasavio.android.model.WelcomeGiftMyStatusModel
import data.ContentRepository
import com.drasavio.commoncomponents.utils.MoshiHelper.toObject
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import lifecycle.ChatScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The collaborators are kept as given. Helpers reach tokenRepository only through tokenStore, as a
 * TokenRepository, and reach actionFeeCampaignManager through apiService.
 */
class MainViewModel(
    private val tokenRepository: SyncListener,
    val userRepository: AccountTask,
    val eventRepository: ChannelTask,
    val walletRepository: DraftListener,
    val socketManager: ChannelHost,
    private val actionFeeCampaignManager: PurchaseManager,
    val inboxRepository: PostRepository,
    val configRepository: MessageOps,
    val gameRepository: LikeTask,
    val analyticsTracker: ViewTask,
    val paymentRepository: ChatRepository,
    private val firStoreManager: DmManager,
    val giftRepository: ImageTask,
    val chatRepository: SpaceRepository,
    val profileRepository: SearchTask,
    val liveRepository: LiveTask,
): BaseViewModel() {

    val TAG2 = "MainViewModel"
    private val _shopVisible = MutableStateFlow(false)
    val shopVisibleState = _shopVisible.asStateFlow()

    /**
     * Three states: null until the daily campaign check has answered, then true or false; helpers
     * write it as dailyCampaignExistFlow.
     */
    private val _eventState = MutableStateFlow<Boolean?>(null)
    val eventState = _eventState.asStateFlow()

    private val _coverListEventState = MutableStateFlow(listOf<Any>())

    /**
     * Left public and mutable so that refreshUserData and ResetPurchaseFlagCoroutine can both emit
     * to it; null until the first campaign result.
     */
    val _purchaseActionState = MutableStateFlow<Boolean?>(null)
    /**
     * Starts at false rather than null, so collectors see "unavailable" before any answer arrives.
     */
    private val _isCcuAvailableState = MutableStateFlow<Boolean?>(false)
    val isCcuAvailableState = _isCcuAvailableState.asStateFlow()

    /**
     * The setter is renamed on the JVM because its default name, setAndroidConfig, would clash
     * with the method of that name below.
     */
    @set:JvmName("storeAndroidConfig") var androidConfig: AndroidConfigModel? = null

    val requestQueue = EventFlow()

    private val _isSocialPostAvailableState = MutableStateFlow<Boolean?>(false)
    val isSocialPostAvailableState = _isSocialPostAvailableState.asStateFlow()

    var isShopEnabled = false
    var isLiveCcuEnabled = false

    // Set by MainActivity while a deep link that may open a live event is still pending.
    var hasPendingDeepLinkForLive = false

    // Set by the "messages" deep link before it loads another space (DispatchLambda kind 8).
    @JvmField var spaceSwitching = false

    /**
     * A single flow for the campaign result, reachable under four names: balanceState,
     * campaignMain, campaignState and giftState read it, and balanceFlow writes it.
     */
    private val _balanceState = MutableStateFlow<CampaignMainModel?>(null)
    val balanceState = _balanceState.asStateFlow()

    private val _inboxState = MutableStateFlow<WelcomeGiftMyStatusModel?>(null)
    val notificationState = _inboxState.asStateFlow()

    // The names the request helpers of this package write these states by.
    val inboxFlow get() = _inboxState
    /**
     * These getters return the mutable flows themselves rather than read-only views, which is what
     * lets code outside the class write them.
     */
    val ccuFlow get() = _isCcuAvailableState
    val shopVisibleFlow get() = _shopVisible
    /**
     * The cast is checked on each access and throws ClassCastException if the SyncListener given
     * is not a TokenRepository.
     */
    val tokenStore get() = tokenRepository as TokenRepository
    val apiService get() = actionFeeCampaignManager

    // The campaigns the campaign refresh found: the lucky wheel, and the daily gift with whether
    // it exists; the home tab reads them and opens each one by itself at most once.
    private val _luckyWheelCampaign = MutableStateFlow<CampaignMainModel?>(null)
    val luckyWheelCampaign = _luckyWheelCampaign.asStateFlow()
    /**
     * Writable aliases: giftFlow writes the lucky wheel campaign, balanceFlow the campaign result,
     * and dailyCampaignExistFlow the daily gift's existence flag.
     */
    val giftFlow get() = _luckyWheelCampaign
    val balanceFlow get() = _balanceState
    val campaignMain get() = balanceState
    val campaignState get() = balanceState
    val dailyCampaignExistFlow get() = _eventState

    // The home tab's bar: the welcome gift status (notificationState), the lucky wheel
    // (inboxState) and the daily gift reward (giftState) each show their icon when present.
    val inboxState get() = luckyWheelCampaign
    val giftState get() = campaignState

    // Read by the home screens before their first data load; nothing sets it yet.
    var isNotificationEnabled = false
    var autoLuckyWheelShown = false
    var autoDailyGiftShown = false
    /** Set while the welcome gift's opening animation runs (GiftOpenAnimationListener clears it). */
    @JvmField var isGiftOpening = false

    // Cleared by the display-language dialog (DispatchingClickListener kind 25) before it recreates
    // the activity.
    var shouldReload = false

    private val _giftCardList = MutableStateFlow<ArrayList<Any>?>(null)
    val giftCardList = _giftCardList.asStateFlow()

    // Content the main screen keeps in memory; MainActivity empties it when it is finishing.
    val repository = ContentRepository()

    /**
     * Loads the space for eventCoverId without a loading toast; error responses call doOnFailed,
     * and doOnSuccess gets the result.
     */
    fun loadEvent(
        eventCoverId: String?,
        isShowWalletOverviewModel: Boolean,
        doOnSuccess: ((Any?) -> Unit)?,
        doOnFailed: (() -> Any?)?,
    ) {
        // Both null and "" return at once, with no request and no callback.
        if (eventCoverId.isNullOrEmpty()) return
        launchInBackground(
            executor = createViewModelScope(
                isLoadingInUi = false,
                errorOnFinish = onErrorResponse { doOnFailed?.invoke() },
                onSuccess = EventResultHandler(9),
            ),
            request = {
                fetchSpaceModelCoroutine(
                    this@MainViewModel,
                    eventCoverId,
                    { doOnSuccess?.invoke(it) },
                )
            },
        )
        // syncState starts right after the launch without waiting for the request, so the two run
        // at the same time.
        if (isShowWalletOverviewModel) {
            syncState()
        }
    }

    /**
     * Sends a report with no check on title or content. Only doOnSuccess reaches the caller,
     * because the error handler is given no caller callback.
     */
    fun submitReport(
        title: String,
        content: String,
        doOnSuccess: ((Any?) -> Unit)?,
    ) {
        launchInBackground(
            executor =
                createViewModelScope(
                    isLoadingInUi = false,
                    errorOnFinish =
                        NoOpErrorSuspendLambda(
                            2, null,
                        ),
                    onSuccess = EventResultHandler(18),
                ),
            request = {
                fetchCollectionsPostCoroutine(
                    this@MainViewModel,
                    title,
                    content,
                    { doOnSuccess?.invoke(it) },
                )
            },
        )
    }

    /**
     * Uses a plain launch on the returned scope instead of launchInBackground, and keeps the
     * default isLoadingInUi of true.
     */
    fun loadNotifications(
        brandId: String,
        doOnSuccess: ((Any?) -> Any?)?,
    ) {
        createViewModelScope(onSuccess = EventResultHandler(17)).launch {
                fetchConversationsCoroutine(
                    this@MainViewModel,
                    brandId,
                    { doOnSuccess?.invoke(it) },
                )
        }
    }

    /**
     * Only null is rejected, so an empty id still sends a request. doOnStart reaches the scope
     * only through CallbackInvoker in the onSuccess slot, which createViewModelScope uses as the
     * Throwable handler.
     */
    fun loadWallet(
        eventCoverId: String?,
        doOnStart: (() -> Unit)?,
        doOnSuccess: ((Any?) -> Unit)?,
    ) {
        if (eventCoverId == null) return
        launchInBackground(
            executor = createViewModelScope(onSuccess = CallbackInvoker(doOnStart, 9)),
            request = {
                fetchShortLinkCoroutine(
                    this@MainViewModel,
                    eventCoverId,
                    { doOnSuccess?.invoke(it) },
                )
            },
        )
    }

    /**
     * An empty id returns at once. Error responses go to errorCodeHandlerCoroutine, which forwards
     * to doOnFailed.
     */
    fun loadGiftList(
        id: String,
        doOnSuccess: ((Any?) -> Unit)?,
        doOnFailed: ((Any?) -> Unit)?,
    ) {
        if (id.isEmpty()) return
        launchInBackground(
            executor =
                createViewModelScope(
                    errorOnFinish = onErrorResponse { error ->
                        errorCodeHandlerCoroutine(
                            error,
                            { doOnFailed?.invoke(it) },
                        )
                    },
                ),
            request = {
                fetchEventJob(
                    this@MainViewModel,
                    id,
                    { doOnSuccess?.invoke(it) },
                )
            },
        )
    }

    /**
     * Connects only when a token is stored. The handle is built on viewModelScope, and every
     * callback from the connection invokes the same SwitchAction instance.
     */
    fun registerPushListener() {
        if (isLoggedIn()) {
            val handle = ChatScope(viewModelScope)
            val interceptor = SwitchAction(29)

            firStoreManager.connect(handle) { interceptor.invoke() }
        }
    }

    /**
     * Error responses pass through ValidationErrorFilter before doOnFailed. The fetch job itself
     * gets doOnFinish, so this method never calls it.
     */
    fun loadChatHistory(
        brandId: String,
        doOnSuccess: ((Any?) -> Unit)?,
        doOnFailed: ((Any?) -> Unit)?,
        doOnFinish: (() -> Unit)?,
    ) {
        if (brandId.isEmpty()) return
        launchInBackground(
            executor =
                createViewModelScope(
                    errorOnFinish = onErrorResponse { error ->
                        ValidationErrorFilter(
                            { doOnFailed?.invoke(it) },
                        ).filter(error)
                    },
                ),
            request = {
                PlaybackRetryFetchJob(
                    brandId,
                    { doOnFinish?.invoke() },
                    this@MainViewModel,
                    { doOnSuccess?.invoke(it) },
                ).execute()
            },
        )
    }

    /**
     * Saves the picked [language] (its id, region and shown name) and marks the locale changed, so
     * the next started activity applies it.
     */
    fun changeLanguage(language: SettingLanguageModel) {
        // apply updates the in-memory preferences at once and writes to disk later, so reads made
        // after the flag is set already see the new language.
        SharedPrefsStore.getPreferences().edit()
            .putString("setting_display_language", language.name)
            .putString("Locale.Helper.Selected.Language", language.id)
            .putString("Locale.Helper.Selected.Region", language.region)
            .apply()
        MainApplication.instance.localeChanged = true
    }

    /**
     * Records the referral [code] for the channel [channelSlug], then follows the channel and hands
     * its info to [doOnSuccess].
     */
    fun updateDisplayName(code: String, channelSlug: String, doOnSuccess: (ChannelInformModel?) -> Unit) {
        // Runs the channel lookup without a loading toast and with no error or failure handlers
        // passed in.
        launchInBackground(
            executor = createViewModelScope(isLoadingInUi = false),
            request = { ChannelInfoLoader(this@MainViewModel, code, channelSlug, doOnSuccess).run() },
        )
    }

    /**
     * The error handler gets doOnFailed and this view model. The failure slot gets a fixed
     * EventResultHandler, so thrown failures never reach doOnFailed.
     */
    fun loadUserProfile(
        brandId: String,
        doOnSuccess: ((Any?) -> Unit)?,
        doOnFailed: ((Any?) -> Unit)?,
    ) {
        createViewModelScope(
            errorOnFinish = ErrorResponseHandler(doOnFailed, this@MainViewModel, null),
            onSuccess = EventResultHandler(21),
        ).launch {
                fetchPost(
                    brandId,
                    { doOnSuccess?.invoke(it) },
                )
        }
    }

    // errorOnFinish gets the server's error response and onSuccess the failure (both may be
    // compiled lambdas); isLoadingInUi also shows the failure to the user.
    @Suppress("UNCHECKED_CAST")
    fun createViewModelScope(
        isLoadingInUi: Boolean = true,
        errorOnFinish: Any? = null,
        onSuccess: Any? = null,
    ): CoroutineScope {
        // The Function2 check tells a suspend lambda from a plain one. A suspend lambda of one
        // parameter compiles to a Function2 (the argument plus its Continuation), while a plain
        // one is a Function1. For example, onErrorResponse { ... } yields a suspend lambda and
        // takes the first branch, while ForwardErrorMessage takes whichever branch its arity
        // matches.
        val onErrorResponse: (suspend (BaseErrorResponse) -> Unit)? = if (errorOnFinish == null) null else { error ->
            if (errorOnFinish is Function2<*, *, *>) (errorOnFinish as suspend (BaseErrorResponse) -> Any?)(error)
            else (errorOnFinish as (BaseErrorResponse) -> Any?)(error)
        }
        // A null onSuccess leaves onError null, so the base scope gets no Throwable handler at
        // all.
        val onFailure = onSuccess as ((Throwable) -> Any?)?
        val onError: (suspend (Throwable) -> Unit)? = if (onFailure == null) null else { t -> onFailure(t) }
        // Delegates to the BaseViewModel overload; isLoadingInUi becomes showToast.
        return createViewModelScope(showToast = isLoadingInUi, onErrorResponse = onErrorResponse, onError = onError)
    }

    /**
     * An identity function whose only use is to give a lambda literal the suspend
     * (BaseErrorResponse) -> Unit type, so that it takes the suspend branch above.
     */
    private fun onErrorResponse(block: suspend (BaseErrorResponse) -> Unit) = block

    /**
     * Callers here drop the returned Job, so these requests cannot be cancelled one by one.
     */
    private fun launchInBackground(executor: CoroutineScope, request: suspend CoroutineScope.() -> Unit): Job =
        executor.launchInBackground(block = request)

    /**
     * Only checks that a token exists; its accessToken may still be null, which connectSocket
     * checks on its own.
     */
    fun isLoggedIn(): Boolean =
        tokenStore.getToken() != null

    /**
     * Each event gets its own ClientCallback. If socketEmitter is null, the safe calls skip the
     * registration without any signal.
     */
    fun registerSocketListeners() {
        socketManager.socketEmitter?.on(
            "balance_change",
            ClientCallback(BroadcastEventHandler(this@MainViewModel, 0), socketManager, 2),
        )
        socketManager.socketEmitter?.on(
            "inbox_change",
            ClientCallback(BroadcastEventHandler(this@MainViewModel, 1), socketManager, 3),
        )
        socketManager.socketEmitter?.on(
            "user_info_change",
            ClientCallback(BroadcastEventHandler(this@MainViewModel, 2), socketManager, 0),
        )
        socketManager.socketEmitter?.on(
            "welcome_gift",
            ClientCallback(EventResultHandler(12), socketManager, 1),
        )
    }

    /**
     * A null slug skips the lookup but still calls onComplete. Because onComplete runs in the same
     * block, it is skipped if findBySlug throws.
     */
    fun loadActionSettings(
        slug: String?,
        onComplete: (() -> Unit),
        onFailed: ((Any?) -> Unit),
    ) {
        launchInBackground(
            executor =
                createViewModelScope(
                    errorOnFinish =
                        ForwardErrorMessage(
                            onFailed, null,
                        ),
                    onSuccess = EventResultHandler(13),
                ),
            request = {
                if (slug != null) actionFeeCampaignManager.findBySlug(slug)
                onComplete()
            },
        )
    }

    var lastAccessedCode: String? = null

    /**
     * The code is recorded before the save runs. For example, after "ABC" is recorded, a second
     * "ABC" returns at the equality check, even if the first save failed.
     */
    fun updateLastAccessedCode(code: String) {
        if (code.isBlank()) return
        if (code == lastAccessedCode) return
        lastAccessedCode = code

        createViewModelScope(isLoadingInUi = false).launch {
                AffiliateSessionSaver(
                    this@MainViewModel,
                    code,
                ).run()
        }
    }

    fun setAndroidConfig(configModel: AndroidConfigModel?) {
        androidConfig = configModel
    }

    var isBalanceLoading = false
    var isInboxLoading = false
    private var isUserInfoLoading = false

    /**
     * Starts two independent launches. The minimum-price save runs only when logged in, while the
     * purchase-flag fetch always runs. onSuccess and onFailed concern only the second launch.
     */
    fun refreshUserData(
        onSuccess: (() -> Unit)?,
        onFailed: (() -> Unit)?,
    ) {
        if (isLoggedIn()) {
            createViewModelScope(
                errorOnFinish = NoOpErrorHandlerA(2, null),
            ).launch { SaveMinimumPricesJob(this@MainViewModel).execute() }
        }
        createViewModelScope(
            errorOnFinish =
                DisablePurchaseOnNotFound(
                    this@MainViewModel,
                    onFailed,
                    null,
                ),
        ).launch {
            val result =
                actionFeeCampaignManager.callApi(
                    NoArgBillingCall(actionFeeCampaignManager),
                )
            // The flag is stored under KEY_PURCHASE_ACTION_AVAILABLE first and then emitted, so
            // both readers get the same value computed from campaignData?.active.
            val campaignData = result.data as ActionFeeCampaignModel?
            SharedPrefsStore.instance.put(
                "KEY_PURCHASE_ACTION_AVAILABLE",
                campaignData?.active.toBooleanOrFalse(),
            )
            _purchaseActionState.emit(
                campaignData?.active.toBooleanOrFalse(),
            )
            onSuccess?.invoke()
        }
    }

    var pendingJob: Job? = null

    // Raised for three seconds by LoadingFlagToggler, the job kept in pendingJob.
    val loadingFlagFlow = MutableStateFlow(false)

    fun loadLiveRoom(
        liveId: Long,
        onCallback: () -> Unit,
        onBlockCallback: (() -> Unit)?,
    ) {
        launchInBackground(
            executor =
                createViewModelScope(
                    errorOnFinish =
                        NoOpErrorHandlerC(
                            2, null,
                        ),
                    onSuccess = EventResultHandler(11),
                ),
            request = {
                BalanceThresholdChecker(
                    this@MainViewModel,
                    liveId,
                    onCallback,
                    { onBlockCallback?.invoke() },
                ).run()
            },
        )
    }

    /**
     * The user agent reads as medium/version, then in parentheses the Android release, model,
     * brand and device, and the default locale's language. Locale.US keeps the formatting itself
     * independent of the device locale.
     */
    fun connectSocket() {
        val deviceId = DeviceInfo.getDeviceId()
        val medium = "Sample-Android"
        val resourceVersion = "3.36.5"
        val defaultUserAgentString =
            String.format(
                Locale.US,
                "%s/%s (Android %s; %s; %s %s; %s ;)",
                medium,
                resourceVersion,
                Build.VERSION.RELEASE,
                Build.MODEL,
                Build.BRAND,
                Build.DEVICE,
                Locale.getDefault().language,
            )
        // The holder is set before the token checks. When no token or no accessToken is stored,
        // the method returns at one of the next two lines with the holder still set; otherwise it
        // is cleared below before connecting.
        socketManager.pendingCallback =
            MultiTypeHolder(
                this@MainViewModel,
                21,
                deviceId,
                defaultUserAgentString,
            )

        val user: TokenModel = tokenStore.getToken() ?: return
        val accessToken: String = user.accessToken ?: return
        user.let {
            // Any previous socket is disconnected first, so a second call does not leave two
            // connections open.
            socketManager.socket?.disconnect()
            socketManager.pendingCallback = null

            // Reads the force-IPv4 setting, defaulting to false when it has never been stored.
            val key = SharedPrefsStore.instance
                .getValue("ENABLE_FORCE_IPV4_SOCKET", false)
            socketManager.connect(
                accessToken,
                key.toBooleanOrFalse(),
                defaultUserAgentString,
            )
            // The listeners are registered after connect, so that they attach to the emitter of
            // the new connection.
            registerSocketListeners()
        }
    }

    companion object {
        fun saveShowShop(isShowShop: Boolean) {
            SharedPrefsStore.instance.put("KEY_SHOW_SHOP", isShowShop)
        }

        /**
         * The raw string is stored before parsing, so it is kept even if parsing throws. An
         * exception skips every later step, and a null parse result puts null under both derived
         * keys.
         */
        fun saveEventCoverList(eventCoverList: String) {
            try {
                val store = SharedPrefsStore.instance
                store.put("KEY_EVENT_COVER_LIST", eventCoverList)
                val eventConfig = eventCoverList.toObject(DefaultEventConfigModel::class.java)
                eventConfig?.cachedChargeStarInLive()
                val updateCcuFromSocket = eventConfig?.updateCcuFromSocket
                store.put("KEY_CCU_FROM_SOCKET", updateCcuFromSocket)
                val startLiveBeforeTimeMinute = eventConfig?.startLiveBeforeTimeMinute
                store.put("KEY_START_LIVE_TIME_BEFORE_MINUTE", startLiveBeforeTimeMinute)
            } catch (e: Exception) {
                // Failures while caching the event config are ignored.
            }
        }

        fun saveAgoraConfig(agoraConfig: String) {
            SharedPrefsStore.instance.put("KEY_AGORA_CONFIG", agoraConfig)
        }
    }
}
