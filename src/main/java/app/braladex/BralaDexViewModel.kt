package app.braladex

import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.premium.PurchaseErrorHandler
import app.remote.calls.updatePurchase
import app.flows.MappedFlow
import app.remote.calls.ChannelTask
import app.remote.calls.ProfileFetcher
import app.remote.calls.PurchaseManager
import app.remote.calls.PurchaseStatusCall
import app.core2.CoroutineBuilders.Companion.apiCall
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.BalanceInfoModel
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.GamifyViewerCampaignModel
import kotlinx.coroutines.Job
import com.drasavio.android.model.PurchaseModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class BralaDexViewModel(
    val purchaseRepository: PurchaseManager,
    private val balanceRepository: ProfileFetcher,
    val settingsRepository: ChannelTask,
) : BaseViewModel() {
    val balance: MutableStateFlow<BalanceModel?> = MutableStateFlow(BalanceModel())
    val purchaseResultState = MutableSharedFlow<Int?>().asLiveData()
    val purchaseResult = MutableSharedFlow<Int?>().asLiveData()
    private val tag: String = "BralaDexVM"
    /** The tag the purchase log lines carry (ConsumePurchaseJob). */
    val TAG: String get() = tag
    val purchaseState: MutableStateFlow<Any?> = MutableStateFlow(null)
    val errorState: MutableStateFlow<String?> = MutableStateFlow(null)
    val error: StateFlow<String?> = errorState.asStateFlow()
    val loadingState: MutableStateFlow<String?> = MutableStateFlow(null)
    val loading: StateFlow<String?> = loadingState.asStateFlow()
    val successState: MutableStateFlow<String?> = MutableStateFlow(null)
    val success: StateFlow<String?> = successState.asStateFlow()
    val messageState: MutableStateFlow<Any?> = MutableStateFlow(null)
    val message: StateFlow<Any?> = messageState.asStateFlow()
    val balanceEvents = MediatorLiveData<BalanceModel>()
    private val coroutineHandle = SupervisorJob()
    var lastSearch: String = ""
    /** The running campaign's time left as two-digit days, hours, minutes and seconds; null before a countdown ticks. */
    val countdownState: MutableStateFlow<List<String>?> = MutableStateFlow(null)
    /** The star-shop campaign shown; the countdown puts the default one here when the shown one ends. */
    val _campaignState: MutableStateFlow<GamifyViewerCampaignModel?> = MutableStateFlow(null)
    /** The campaign countdown's job, cancelled once the countdown ends. */
    var campaignTimerJob: Job = Job()
    /**
     * Starts as "DEFAULT", which sortedByDefault, sortedByDate and sortedByName are derived from.
     */
    val sortState: MutableStateFlow<String?> = MutableStateFlow("DEFAULT")
    val sortedByDefault: StateFlow<Boolean>
    val sortedByDate: StateFlow<Boolean>
    val sortedByName: StateFlow<Boolean>

    init {
        val sortFlow = sortState.asStateFlow()
        // Each sort flag starts false and only turns true once MappedFlow has mapped the current
        // sortState value inside viewModelScope.
        sortedByDefault = MappedFlow<Boolean>(sortFlow, 6).stateIn(viewModelScope, SharingStarted.Eagerly, false)
        sortedByDate = MappedFlow<Boolean>(sortFlow, 7).stateIn(viewModelScope, SharingStarted.Eagerly, false)
        sortedByName = MappedFlow<Boolean>(sortFlow, 8).stateIn(viewModelScope, SharingStarted.Eagerly, false)
        // Runs once per view model, so the balance is requested as soon as it is created; failures
        // go to the ErrorCallback rather than the caller.
        BaseViewModel.createViewModelScope(this, false, null, PurchaseErrorHandler(27)).launch { refreshBalance() }
    }
    
    suspend fun refreshBalance() {
        val response = purchaseRepository.loadAll()
        // The cast is unchecked, so a response whose data is not a BalanceInfoModel fails only
        // when its fields are read; a null data leaves both balance and balanceEvents untouched.
        val data = (response as BaseResponse<BalanceInfoModel>).data
        if (data != null) {
            data.balances.forEach { model ->
                if (model.amountCurrency == "TVS") {
                    balanceEvents.postValue(BalanceModel(
                        amount = model.amount,
                        amountCurrency = model.amountCurrency,
                        frozen = model.frozen
                    ))
                } else {
                    balance.value = BalanceModel(
                        amount = model.amount,
                        amountCurrency = model.amountCurrency,
                        frozen = model.frozen
                    )
                }
            }
        }
    }
    
    fun startPurchase(model: PurchaseModel) {
        // Errors from savePurchase are routed to PurchaseErrorHandler(29) instead of propagating.
        BaseViewModel.createViewModelScope(this, false, null, PurchaseErrorHandler(29)).launch {
            purchaseRepository.savePurchase(model)
        }
    }
    
    suspend fun submitSearch(query: String, requestId: String, pathValue: String) {
        // lastSearch is never updated here, so the previous query passed on stays the value it
        // held before this call, initially empty.
        val previousQuery = lastSearch
        purchaseRepository.updatePurchase(query, pathValue, requestId, previousQuery)
        // Runs only after updatePurchase returns; if updatePurchase throws, removeTransaction is
        // skipped.
        purchaseRepository.removeTransaction(query)
    }

    /** The viewer's running star-shop campaigns, the first one first. */
    suspend fun fetchCampaigns() = balanceRepository.fetchProfile()

    /** The star packages of the campaign shown (all of them when none: an empty campaign id). */
    suspend fun fetchStarPackages() = apiCall(purchaseRepository, PurchaseStatusCall(lastSearch, purchaseRepository))

    /** A flag whose [flow] holds its value, as BuildPackageListCollector reads it. */
    class FlagHolder(@JvmField val flow: MutableStateFlow<Boolean>)

    /** Whether a promotion or a campaign runs; while one does, the premium bonus is not computed (read by BuildPackageListCollector). */
    @JvmField
    val promotionState = FlagHolder(MutableStateFlow(false))
    @JvmField
    val campaignState = FlagHolder(MutableStateFlow(false))

    /** Shows one tick of the campaign countdown. */
    fun updateCountdown(days: String, hours: String, minutes: String, seconds: String) {
        countdownState.value = listOf(days, hours, minutes, seconds)
    }
}

