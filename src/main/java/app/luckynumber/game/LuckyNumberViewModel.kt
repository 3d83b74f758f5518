package app.luckynumber.game

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.event.jobs.CollectTransformFlow
import app.event.jobs.ErrorLogHandler
import app.media.AppLogger
import app.model.PrizeOutcome
import app.remote.calls.ViewTask
import app.remote.calls.PurchaseManager
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.LuckyNumberBodyCreateModel
import com.drasavio.android.model.LuckyNumberChoiceModel
import com.drasavio.android.model.LuckyNumberGameTypeModel
import com.drasavio.android.model.LuckyNumberLatestGameModel
import com.drasavio.android.model.LuckyNumberResult2DPhilModel
import com.drasavio.android.model.LuckyNumberResultDateRangeModel
import com.drasavio.android.model.LuckyNumberResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * One instance is shared by the host and game fragments, since both resolve it against the
 * activity's store.
 */
@HiltViewModel
class LuckyNumberViewModel @Inject constructor(
    val repository: ViewTask,
    val apiService: PurchaseManager
) : BaseViewModel() {

    // Region Variables
    var selectedGameType: LuckyNumberGameTypeModel? = null
    var isLoading = false
    var dateRange: LuckyNumberResultDateRangeModel? = null
    /**
     * Cancelled before each restart so two countdown loops never run at once.
     */
    var pollJob: Job? = null // Timer Polling
    /**
     * Passed as the page index to the choice listings; restartBetLoading resets it to zero.
     */
    var page: Int = 0
    var hasMoreBets = false
    val latestGameState = MutableStateFlow<LuckyNumberLatestGameModel?>(null)
    val latestGame = latestGameState.asStateFlow()
    val betChoicesState = MutableStateFlow<List<LuckyNumberLatestGameModel>>(emptyList())
    val betChoices = betChoicesState.asStateFlow()
    /**
     * Not read anywhere in this class.
     */
    var lastQuery = ""
    // The Vietnam results of the chosen day; the Philippine ones go to gameDataState.
    val balanceState = MutableStateFlow<LuckyNumberResultModel?>(null)
    val resultData = balanceState.asStateFlow()
    val gameDataState = MutableStateFlow<List<LuckyNumberResult2DPhilModel>>(emptyList())
    val gameData = gameDataState.asStateFlow()
    val betListState = MutableStateFlow<List<LuckyNumberChoiceModel>>(emptyList())
    /**
     * Accumulates every loaded page; betListState gets a copy so collectors never see later
     * mutation.
     */
    var bets: MutableList<LuckyNumberChoiceModel> = mutableListOf()
    val betList = betListState.asStateFlow()
    var gameRegion = GameRegion.VIETNAM
    val region: GameRegion get() = gameRegion
    private val gameRegionState = MutableStateFlow(LocalizedLuckyNumberStrings.VARIANT_ONE)
    val gameRegionFlow = gameRegionState.asStateFlow()
    val betBody = LuckyNumberBodyCreateModel()
    /**
     * Written by fetchBalance and read by PlaceBetCoroutine to check funds.
     */
    val balanceFlowState = MutableStateFlow<BalanceModel?>(null)
    val balanceFlow = balanceFlowState.asStateFlow()
    val balance get() = balanceFlow
    /**
     * Formatted as hours:minutes:seconds, starting at zero.
     */
    // Read by WalletFormBinding (land lucky_number_fragment_home_vn): whether the two inputs and the
    // submit button are enabled, and the cancel button's label (null keeps the layout's own text).
    @JvmField val inputEnabled = MutableStateFlow(true)
    @JvmField val actionLabel = MutableStateFlow<String?>(null)
    val countdownState = MutableStateFlow("00:00:00")
    val countdownFlow = countdownState.asStateFlow()
    // Derived from the countdown text and shared eagerly
    val countdown = CollectTransformFlow(countdownFlow, 1)
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    private val gameTypeState = MutableStateFlow(PrizeOutcome.NONE)
    val gameTypeFlow = gameTypeState.asStateFlow()
    /** Every game type of the current region, listed by the pick-type screen. */
    val gameTypesState = MutableStateFlow<List<LuckyNumberGameTypeModel>>(emptyList())
    val gameTypes = gameTypesState.asStateFlow()

    // The names the lucky number screens read these by.
    /** The strings of the current variant; the screens take their messages from it. */
    val gameConfig get() = gameRegionFlow
    /** The latest games of the chosen type, listed on the home screen. */
    val latestResults get() = betChoices
    /** The bets loaded so far; the home screens drop them when their view goes. */
    var cachedItems: MutableList<LuckyNumberChoiceModel>
        get() = bets
        set(value) { bets = value }
    // EndRegion Variables

    // Work of this screen runs off the main thread.
    val dispatcher = Dispatchers.IO

    // A scope whose failures go to exceptionHandler; baseError shows the error toast.
    fun createViewModelScope(baseError: Boolean, showLoadingView: Any?, exceptionHandler: Any?) =
        BaseViewModel.createViewModelScope(this, baseError, showLoadingView, exceptionHandler)

    // Region Timer
    fun startTimer(endTimeMillis: Long, onFinish: () -> Unit) {
        createViewModelScope(
            baseError = false,
            showLoadingView = null,
            exceptionHandler = ErrorLogHandler(25)
        ).launchInBackground(dispatcher) {
            FetchGameResultsForDateBlock(endTimeMillis, this@LuckyNumberViewModel, onFinish)()
        }
    }

    suspend fun loadBets() {
        // Guards against overlapping loads; the flag is not reset if the request throws, which is
        // why onResume clears it.
        if (isLoading) return

        isLoading = true
        val latestGameValue = latestGame.value

        // Without a current game id there is nothing to list, so the call is skipped and the flag
        // released.
        if (latestGameValue != null && latestGameValue.id != null) {
            val response =
                if (gameRegion == GameRegion.VIETNAM)
                    // Thirty bets per page.
                    repository.api.listLuckyDrawChoices(offset = page, limit = 30, gameId = latestGameValue.id)
                else repository.api.listLuckyDrawPhilChoices(
                    offset = page,
                    limit = 30,
                    gameId = latestGameValue.id
                )

            val currentList = response.data?.results
            // An empty page leaves hasMoreBets and the list unchanged.
            if (response.data != null && !currentList.isNullOrEmpty()) {
                hasMoreBets = response.data.isLoadMore
                // Filter only betting status
                val filteredBets = currentList.filter { it.status == "betting" }
                bets.addAll(filteredBets)
                betListState.value = bets.toList()
            }
        }
        isLoading = false
    }

    suspend fun restartBetLoading() {
        page = 0
        bets.clear()
        // A fresh list replaces the cleared one, so earlier snapshots are left untouched.
        bets = mutableListOf()
        loadBets()
    }

    fun setGameType(type: PrizeOutcome) {
        gameTypeState.value = type
        // BINGO selects the Philippine game; every other outcome falls back to Vietnam.
        if (type.name == PrizeOutcome.BINGO.name) {
            gameRegionState.value = LocalizedLuckyNumberStrings.VARIANT_ZERO
            gameRegion = GameRegion.PHILIPPINE
        } else {
            gameRegionState.value = LocalizedLuckyNumberStrings.VARIANT_ONE
            gameRegion = GameRegion.VIETNAM
        }
    }

    /* Countdown Timer Callback */
    fun onTimeout() {
        // Same event as an insufficient balance, so the host shows the same dialog.
        emitEvent(50, null)
    }

    /* Start Polling Task */
    fun startPolling() {
        pollJob?.cancel()
        pollJob = createViewModelScope(baseError = false, showLoadingView = null, exceptionHandler = ErrorLogHandler(27)).launch(dispatcher) {
            CountdownTimerBlock(this@LuckyNumberViewModel, this)()
        }
    }

    /**
     * Copies the current game id, choice and stake into betBody before a bet is placed.
     */
    fun updateBetRequest(choice: String, amount: String) {
        try {
            val latestGameValue = latestGame.value
            if (latestGameValue != null && latestGameValue.id != null) {
                betBody.gameId = latestGameValue.id
                betBody.choice = choice
                // A non-numeric amount throws here; it is logged and betBody keeps the fields
                // already set.
                betBody.amount = amount.toLong()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.log(6, null, e)
        }
    }

    fun fetchLatestGame() {
        createViewModelScope(baseError = false, showLoadingView = null, exceptionHandler = ErrorLogHandler(26)).launch(dispatcher) {
            fetchResultDateRange()
        }
    }

    fun fetchBetChoices() {
        createViewModelScope(baseError = false, showLoadingView = null, exceptionHandler = ErrorLogHandler(23)).launch(dispatcher) {
            FetchGameResultsBlock(this@LuckyNumberViewModel)()
        }
    }

    /**
     * Run on every resume: clears a load flag that a failed request left set, then reloads the
     * bets from the first page and the balance.
     */
    fun refresh() {
        isLoading = false
        createViewModelScope(baseError = false, showLoadingView = null, exceptionHandler = ErrorLogHandler(23)).launch(dispatcher) {
            RefreshGameStatusBlock(this@LuckyNumberViewModel)()
            RefreshGameDataOnceBlock(this@LuckyNumberViewModel)()
        }
    }

    /* Refresh the TVS balance */
    suspend fun fetchBalance() {
        // Only the "TVS" entry is kept; if several match, the last one wins, and with none the
        // previous value stays.
        val response = apiService.api.getBalance().body()
        response?.data?.let {
            it.balances.forEach { balance ->
                if (balance.amountCurrency == "TVS") {
                    balanceFlowState.value = BalanceModel(
                        amount = balance.amount,
                        amountCurrency = balance.amountCurrency,
                        frozen = balance.frozen
                    )
                }
            }
        }
    }
}
