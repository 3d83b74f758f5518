package app.channel3

import com.drasavio.android.model.AnalyticsModel
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.EventBillModel
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.MenuItemExtendModel
import com.drasavio.android.model.PerformanceEventModel
import app.remote.calls.AccountTask
import app.remote.calls.DraftListener
import app.remote.calls.KeywordTask
import app.remote.calls.PurchaseManager
import app.remote.calls.StoryTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.collections2.CallbackDispatchLambda
import org.json.JSONArray
import app.prefs.SharedPrefsStore
import app.base.BaseViewModel
/**
 * Holds the paid-channel screen state as paired flows: a mutable State for writers and a read-only
 * Flow for collectors.
 */
class ChannelPaidViewModel(
    val channelRepository: AccountTask,
    val chatRepository: StoryTask,
    val userRepository: PurchaseManager,
    val settingsRepository: KeywordTask,
    val analyticsTracker: DraftListener
) : BaseViewModel() {

    var startTimeMillis: Long = 0L
    var pendingMessages: JSONArray? = null

    val paidInteractionState = MutableStateFlow<Any?>(null)
    val paidInteractionFlow: StateFlow<Any?> = paidInteractionState.asStateFlow()

    /**
     * spaceChargeNameState has no read-only view here; spaceChargeNameFlow wraps
     * spaceChargeNameStateSource instead, so emitting to this one does not reach collectors of
     * spaceChargeNameFlow.
     */
    val spaceChargeNameState = MutableStateFlow("\$0")

    val spaceChargeAmountState = MutableStateFlow("\$0")
    val spaceChargeAmountFlow: StateFlow<String> = spaceChargeAmountState.asStateFlow()

    val spaceChargeLimitState = MutableStateFlow("\$0")
    val spaceChargeLimitFlow: StateFlow<String> = spaceChargeLimitState.asStateFlow()

    val spaceChargeCostState = MutableStateFlow("\$0")
    val spaceChargeCostFlow: StateFlow<String> = spaceChargeCostState.asStateFlow()

    val spaceChargeRateState = MutableStateFlow("\$0")
    val spaceChargeRateFlow: StateFlow<String> = spaceChargeRateState.asStateFlow()

    /**
     * This is the source behind spaceChargeNameFlow; write here to change what collectors of that
     * flow see.
     */
    val spaceChargeNameStateSource = MutableStateFlow("\$0")
    val spaceChargeNameFlow: StateFlow<String> = spaceChargeNameStateSource.asStateFlow()

    // The read-only view of spaceChargeNameState, which the revenue detail layout shows as the note.
    val spaceChargeNoteFlow: StateFlow<String> = spaceChargeNameState.asStateFlow()

    // The live's analytics, emitted by AnalyticsForwardCoroutine and shown by the revenue layout.
    val analyticsFlow = MutableStateFlow<AnalyticsModel?>(null)

    // Performance text and go-live totals that the revenue detail layout shows.
    val performanceFlow = MutableStateFlow<String?>(null)
    val performanceEventFlow = MutableStateFlow<PerformanceEventModel?>(null)

    // Bill state that BillSummaryCoroutine emits: the pending amount, whether bonuses can be
    // withdrawn, whether any bill came back, and the first (available) bill.
    val pendingAmountState = MutableStateFlow("")
    val canWithdrawFlagState = MutableStateFlow(false)
    val isSuccessManagerState = MutableStateFlow(false)
    val availableState = MutableStateFlow<EventBillModel?>(null)

    val firstFlagState = MutableStateFlow(false)
    val firstFlagFlow: StateFlow<Boolean> = firstFlagState.asStateFlow()

    val secondFlagState = MutableStateFlow(false)
    val secondFlagFlow: StateFlow<Boolean> = secondFlagState.asStateFlow()

    val thirdFlagState = MutableStateFlow(false)
    val thirdFlagFlow: StateFlow<Boolean> = thirdFlagState.asStateFlow()

    val fourthFlagState = MutableStateFlow(false)
    val fourthFlagFlow: StateFlow<Boolean> = fourthFlagState.asStateFlow()

    val fifthFlagState = MutableStateFlow(false)
    val fifthFlagFlow: StateFlow<Boolean> = fifthFlagState.asStateFlow()

    val messageState = MutableStateFlow("")
    val messageFlow: StateFlow<String> = messageState.asStateFlow()

    val errorState = MutableStateFlow<String?>(null)

    val loadingState = MutableStateFlow(false)

    /**
     * The flow built here is discarded at once, so this block has no lasting effect on state.
     */
    init {
        // Created but never stored
        MutableStateFlow(false)
    }

    val titleState = MutableStateFlow("")
    val titleFlow: StateFlow<String> = titleState.asStateFlow()

    val visibleState = MutableStateFlow(false)
    val visibleFlow: StateFlow<Boolean> = visibleState.asStateFlow()

    val dialogState = MutableStateFlow<Any?>(null)
    val dialogFlow: StateFlow<Any?> = dialogState.asStateFlow()

    /**
     * A plain Job with no parent, held as a property; it is not tied to any scope shown here.
     */
    val eventChannel4 = Job()

    val costState = MutableStateFlow<EventModel?>(null)
    val costFlow: StateFlow<EventModel?> = costState.asStateFlow()
    // The event shown on the creator's detail screen, under the names its callers use.
    val event: StateFlow<EventModel?> get() = costFlow
    val mutableCostState get() = costState

    val limitState = MutableStateFlow(0L)
    val limitFlow: StateFlow<Long> = limitState.asStateFlow()

    val confirmState = MutableStateFlow(false)
    val confirmFlow: StateFlow<Boolean> = confirmState.asStateFlow()

    val channelInformState = MutableStateFlow<ChannelInformModel?>(null)
    val channelInformFlow: StateFlow<ChannelInformModel?> = channelInformState.asStateFlow()

    val resultState = MutableStateFlow<Any?>(null)
    val resultFlow: StateFlow<Any?> = resultState.asStateFlow()

    val selectedItemState = MutableStateFlow<Any?>(null)
    val selectedItemFlow: StateFlow<Any?> = selectedItemState.asStateFlow()

    val pendingState = MutableStateFlow<Any?>(null)
    val pendingFlow: StateFlow<Any?> = pendingState.asStateFlow()

    val enabledState = MutableStateFlow(false)
    val enabledFlow: StateFlow<Boolean> = enabledState.asStateFlow()

    /**
     * Empty means no channel is selected; loadChannel does nothing until this is set.
     */
    var channelId: String = ""

    // Code of the event the creator's detail screen shows, from its intent.
    var eventCode: String = ""

    // Reloads the selected channel's info from the stored session, picking up changes made
    // elsewhere.
    fun loadChannelInform() {
        channelInformState.value = SharedPrefsStore.getSelectedChannelInfo()
    }

    /**
     * Starts loading only when channelId is non-empty, so an empty id never issues a request or
     * reports an error.
     */
    fun loadChannel() {
        if (channelId.length > 0) {
            launchInBackground(
                createViewModelScope(false, null, null),
                null,
                LoadEventCoroutine(this)
            )
        }
    }

    /** The event the creator's live detail screen shows (BindLiveDetailAction reads it as the event holder). */
    val eventHolder: StateFlow<EventModel?> get() = costFlow

    /**
     * The campaign the creator's event runs in, which the status layout of the live detail screen
     * waits for; nothing of this version loads one, so it stays empty.
     */
    val campaignState = MutableStateFlow<Any?>(null)
    val campaignHolder: StateFlow<Any?> = campaignState.asStateFlow()

    /** True once the creator's live is complete, which the live detail screen answers with its completion dialog. */
    val completedState = MutableStateFlow(false)
    val eventsFlow: StateFlow<Boolean> = completedState.asStateFlow()

    /**
     * The event's analytics once loaded (FetchEventCoroutine), which the screen reports as the
     * live's end; the empty start is not one.
     */
    val endedFlow: Flow<AnalyticsModel> get() = analyticsFlow.filterNotNull()

    /** Loads the channel's event afresh and hands it to onResult on the main thread (EventLoaderTrue). */
    fun loadEventDetails(onResult: (EventModel?, Boolean) -> Unit) {
        launchInBackground(createViewModelScope(false, null, null), null) {
            EventLoaderTrue(this@ChannelPaidViewModel) { event, loaded -> launch(Dispatchers.Main) { onResult(event, loaded) } }
        }
    }

    /** Hands each wallet item of the user's extended menu to onWalletItem on the main thread (WalletMenuLoader). */
    fun getWalletMenu(onWalletItem: (MenuItemExtendModel) -> Unit) {
        launchInBackground(createViewModelScope(false, null, null), null) {
            WalletMenuLoader(this@ChannelPaidViewModel) { item -> launch(Dispatchers.Main) { onWalletItem(item) } }
        }
    }

    companion object {
        /**
         * The viewModel argument is not read; the value comes only from SharedPrefsStore under
         * KEY_START_LIVE_TIME_BEFORE_MINUTE.
         */
        @JvmStatic
        fun readStartLiveMinuteBefore(viewModel: ChannelPaidViewModel): Int {
            val prefsStore = SharedPrefsStore
            return prefsStore.get<Int>("KEY_START_LIVE_TIME_BEFORE_MINUTE") ?: 0
        }
    }
}
