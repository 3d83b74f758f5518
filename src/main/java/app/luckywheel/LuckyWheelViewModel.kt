/*
 * Holds the lucky-wheel screen's state as flows and builds its task list, merging in an ads task
 * and running a countdown for the ads cooldown. loadData fetches the campaign's tasks and then, in
 * a second coroutine, fetches the ads task, writes the merged list to tasksState and calls
 * scheduleAdCooldown. That countdown rewrites the ads task's time text in tasksState once a second
 * and calls refreshTasks when it ends, which reloads the list and repeats the cycle. Derived flows
 * combine the amount, symbol, code and task states and start eagerly in viewModelScope.
 */
package app.luckywheel

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.launchInBackground
import app.base.safeScope
import app.prefs.SharedPrefsStore
import app.remote.calls.DeviceTask
import app.remote.calls.DraftListener
import app.remote.calls.ImageTask
import app.remote.calls.PurchaseManager
import app.ui.helpers.formatGroupedNumber
import app.ui.helpers.formatNumberString
import app.ui.helpers.formatTwoDecimals
import com.drasavio.android.model.AdsTaskModel
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.LuckyWheelSpin
import com.drasavio.android.model.LuckyWheelTask
import com.drasavio.android.model.LuckyWheelWinnerModel
import com.drasavio.android.model.LuckWheelTierModel
import com.drasavio.android.model.UserAdsInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.remote.calls.getAdsTask
import app.remote.calls.campaignDetail

@HiltViewModel
class LuckyWheelViewModel @Inject constructor(
    val luckyWheelRepository: ImageTask,
    private val userRepository: PurchaseManager,
    private val tasksRepository: DraftListener,
    val adsRepository: DeviceTask,
) : BaseViewModel() {

    val spinCountState   = MutableStateFlow<Int?>(null)
    val spinCount                = spinCountState.asStateFlow()

    val userAdsInfoState     = MutableStateFlow<List<LuckyWheelTask>?>(null)
    val userAdsInfo                  = userAdsInfoState.asStateFlow()
    var spinResult: LuckyWheelSpin?  = null
    var rewardMultiplier: Double     = 0.0

    var lastSpinTime: Long   = 0L

    val cooldownTextState    = MutableStateFlow<String?>(null)
    val cooldownText                 = cooldownTextState.asStateFlow()
    private var cooldownJob: Job?    = null
    private var cooldownMillis: Long = 0

    val tasksState           = MutableStateFlow<List<LuckyWheelTask>?>(null)
    val tasks                        = tasksState.asStateFlow()

    private val pendingSpinState     = MutableStateFlow<Any?>(null)
    val pendingSpin                  = pendingSpinState.asStateFlow()

    val balanceState                 = MutableStateFlow(BalanceModel())
    val balance                      = balanceState.asStateFlow()

    /**
     * With no replay and no buffer, values emitted while nothing collects these shared flows (for
     * example, while the LiveData is inactive) are dropped, not queued.
     */
    val spinEvents: MutableSharedFlow<Any>    = MutableSharedFlow()
    val spinEventData                         = spinEvents.asLiveData()
    val messageEvents: MutableSharedFlow<Any> = MutableSharedFlow()
    val messageEventData                      = messageEvents.asLiveData()

    val symbolState         = MutableStateFlow("")
    val codeState           = MutableStateFlow("")
    private val amountState         = MutableStateFlow("")
    val amount                      = amountState.asStateFlow()

    private val errorState          = MutableStateFlow<Any?>(null)
    val error2                      = errorState.asStateFlow()

    private val adsErrorState       = MutableStateFlow<Any?>(null)
    val adsError                    = adsErrorState.asStateFlow()

    /** The wheel's recent winners, shown in the flipper. */
    val winnersState = MutableStateFlow<List<LuckyWheelWinnerModel>>(emptyList())
    /** The wheel's reward tiers in wheel order; a spin result is found among them by its tier id. */
    val tiersState = MutableStateFlow<List<LuckWheelTierModel>>(emptyList())

    /**
     * Starts eagerly, so it always has a value; it shows "0" until the first combine, then symbol
     * followed by amount, e.g. "$" and "12" give "$12".
     */
    val formattedAmount: Flow<String> = combine(
        amountState,
        symbolState,
    ) { amount, symbol -> symbol + amount }.stateIn( scope = viewModelScope, started = SharingStarted.Eagerly, initialValue  = "0", )

    /**
     * Re-emits the current task list whenever the amount or the tasks change, and turns a null
     * list into an empty one.
     */
    val rewardPreview: Flow<List<LuckyWheelTask>> = combine(
        amountState,
        tasksState,
    ) { _, taskList -> taskList.orEmpty() }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue  = emptyList(),
    )

    /**
     * amountState is only a trigger here: a change to it recomputes the pair, but the pair holds
     * just the symbol and the code.
     */
    val validationState: Flow<Pair<String, String>> = combine(
        amountState,
        symbolState,
        codeState,
    ) { _, symbol, code -> symbol to code }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue   = "" to "",
    )

    // Read by MainPageBinding (dialog_fragment_lucky_wheel): its label shows the cooldown text, the
    // content shows while this is true, and the task list takes this load state.
    @JvmField val labelText: kotlinx.coroutines.flow.StateFlow<String?> = cooldownText
    @JvmField val contentVisible = MutableStateFlow<Boolean?>(true)
    @JvmField val loadingState = MutableStateFlow(loading.LoadState.NORMAL)

    /**
     * Its parent is the Job of viewModelScope, so clearing the view model cancels it, while as a
     * supervisor one failing child does not cancel the others.
     */
    var scope = SupervisorJob(viewModelScope.coroutineContext[Job])

    /**
     * Passed to both the campaign and the ads calls; it stays empty unless a caller sets it first.
     */
    var requestTag = ""
    // ─────────────────────────────────────────────────────────
    //  Ads Task reward
    // ─────────────────────────────────────────────────────────

    suspend fun fetchAdsTask(): AdsTaskModel? = try {
        // Any throwable from the call returns null. loadData then keeps the plain task list, and
        // scheduleAdCooldown returns at once.
        val response = adsRepository.getAdsTask(
            requestTag
        )
        response.data
    } catch (e: Throwable) { null }

    fun buildTaskList(
        original: List<LuckyWheelTask>,
        adsTask: AdsTaskModel
    ): ArrayList<LuckyWheelTask> {
        // Title and description come from the first ads entry and are null if adsTasks is empty.
        // rewardAmount "1" renders as "+1" in the adapter.
        val adsWheelTask = LuckyWheelTask(
            id           = null,
            title        = adsTask.adsTasks.firstOrNull()?.title,
            description  = adsTask.adsTasks.firstOrNull()?.description,
            buttonAction = "watch_ads",
            rewardAmount = "1",
            rewardType   = null,
            userProgress = null,
            userAdsInfo  = adsTask.userAdsInfo,   // ← store for "X/Y" and cooldown calc
        )
        // With more than three tasks the ads task is inserted at index 2, e.g. five tasks become
        // six with the ads task third. Smaller lists get it appended at the end.
        return if (original.size > 3) {
            ArrayList(original).apply { add(2, adsWheelTask) }
        } else {
            (original + adsWheelTask) as ArrayList<LuckyWheelTask>
        }
    }

    fun refreshTasks() {
        // Runs on the IO dispatcher under the supervisor scope, so the reload is cancelled
        // together with the view model.
        safeScope().launch(Dispatchers.IO + scope) { loadData() }
    }

    // ─────────────────────────────────────────────────────────
    //  Reward preview
    // ─────────────────────────────────────────────────────────

    fun formatReward(finalAmount: Double): String {
        // With an amount set, the reward is amount times finalAmount, e.g. "2" and 1.5 give 3.0,
        // shown to two decimals after the stored currency symbol. An empty or unparsable amount
        // falls back to finalAmount alone, grouped.
        val amountStr = amountState.value
        return if (amountStr.isNotEmpty()) {
            try {
                val coinAmount = amountStr.toDouble()
                val rewardAmount = coinAmount * finalAmount
                val formatted = formatTwoDecimals(rewardAmount).formatNumberString()
                "+" + SharedPrefsStore.currencySymbol + formatted
            } catch (e: Exception) { "+" + formatGroupedNumber(finalAmount) }
        } else "+" + formatGroupedNumber(finalAmount)
    }

    // ─────────────────────────────────────────────────────────
    //  Cooldown
    // ─────────────────────────────────────────────────────────

    fun scheduleAdCooldown(adsTask: AdsTaskModel?) {
        // No countdown runs unless the ads task reports availability and a last-shown time.
        if (adsTask?.adsAvailable == null || adsTask.userAdsInfo.lastAdShownAt == null)
            return

        // A last-shown time of 0 or a missing cooldown also means no countdown.
        if (adsTask.userAdsInfo.lastAdShownAt == 0L
            || adsTask.userAdsInfo.cooldownMinutes == null
        ) return

        // Remaining milliseconds equal the last-shown time plus the cooldown minus now. For
        // example, an ad shown 60,000 ms ago with a 5-minute cooldown leaves 240,000 ms.
        val remaining = (adsTask.userAdsInfo.lastAdShownAt!! +
                (adsTask.userAdsInfo.cooldownMinutes!!.toInt() * 60 * 1000)) -
                System.currentTimeMillis()

        // Nothing is scheduled once the cooldown has passed or the daily quota is done.
        if (remaining <= 0 || adsTask.userAdsInfo.taskDone()) return

        // Cancels any earlier countdown so that two loops never write tasksState at the same time.
        cooldownJob?.cancel()
        cooldownMillis = remaining
        cooldownJob = safeScope().launch(Dispatchers.IO) {
            while (cooldownMillis > 0) {
                // Hours wrap at 24. 3,725,000 ms gives h=1, m=2 and shows "1h 2m"; 240,000 ms
                // gives "4m 0s"; below one minute only seconds show.
                val s  = (cooldownMillis / 1000) % 60
                val m  = (cooldownMillis / (1000 * 60)) % 60
                val h = (cooldownMillis / (1000 * 60 * 60)) % 24
                val t = when {
                    h > 0 -> "${h}h ${m}m"
                    m > 0 -> "${m}m ${s}s"
                    else  -> "${s}s"
                }
                val taskUpdate = t
                cooldownMillis -= 1000
                // Works on a copy of the list, and assigns a new list each tick so the StateFlow
                // sees a new value.
                val currentList = tasksState.value?.toMutableList()
                currentList?.apply {
                    // Targets the last task that already has a countdown or is the watch_ads task,
                    // which is the one buildTaskList inserted.
                    val index = indexOfLast { it.adsCountTime != null || it.buttonAction == "watch_ads" }
                    if (index > -1) {
                        val item = get(index)
                        if (item.adsCountTime != taskUpdate) {
                            this[index] = item.copy(adsCountTime = taskUpdate)
                        }
                    }
                }
                tasksState.value = currentList
                // There is no delay after the final tick, so refreshTasks runs immediately once
                // the time reaches zero.
                if (cooldownMillis > 0) delay(1000)
            }
            // Reloading fetches fresh ads info, and that may schedule the next cooldown.
            refreshTasks()
        }
    }

    // ─────────────────────────────────────────────────────────
    //  Task list operations
    // ─────────────────────────────────────────────────────────

    fun runAction(action: String, block: Function0<*>) {
        // Hands block to launchInBackground on safeScope(); the block's return value is discarded.
        launchInBackground(safeScope()) {
            block()
        }
    }

    /** Reloads the wheel: campaign, tasks, spins and winners. */
    fun loadNextPage() {
        safeScope().launch { loadLuckyWheel() }
    }

    /** Drops the spin result once it has been shown. */
    fun clearSpinResult() {
        pendingSpinState.value = null
    }

    suspend fun loadData() {
        // The campaign call runs in the caller's coroutine, and its exceptions are not caught
        // here. tasks is null when the response has no data.
        luckyWheelRepository.campaignDetail(requestTag).data?.tasks.let { tasks: List<LuckyWheelTask>? ->
            // Adds the ads task to the loaded list and starts its cooldown
            safeScope().launch {
                val adsTask = fetchAdsTask()
                // With both lists present the ads task is merged in; otherwise tasks is published
                // as is, which can be null.
                tasksState.value = if (tasks != null && adsTask != null) buildTaskList(tasks, adsTask) else tasks
                scheduleAdCooldown(adsTask)
            }
        }
    }

    /** A new rewarded-ad request starts: the last ad error no longer applies. */
    fun onAdRequested() {
        adsErrorState.value = null
    }
}
