package app.contest.viewer

import app.base.PagedListViewModel

import app.remote.calls.PurchaseManager
import app.remote.calls.ViewTask

import app.socket.ContestErrorHandler
import androidx.navigation.ActionOnlyNavDirections
import com.drasavio.android.R
import com.drasavio.android.model.ContestCandidateModel
import com.drasavio.android.model.ContestModel
import contestvote.ContestVoteRequestType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.map

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.BalanceInfoModel
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.ContestCreateVoteModel
import com.drasavio.android.model.ContestDetailModel

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Contest Vote ViewModel
 */
class ContestVoteViewModel(
    private val resultRepository: ViewTask,
    private val contestRepository: PurchaseManager,
    private val errorHandler: ContestErrorHandler
) : PagedListViewModel() {

    // Vote state
    private val _voteState = MutableStateFlow(ContestCreateVoteModel())
    val voteStateFlow = _voteState.asStateFlow()

    // Balance state
    private val _balanceState = MutableStateFlow<BalanceInfoModel?>(null)
    val balanceFlow = _balanceState.asStateFlow()

    // List balance state
    private val _listBalanceState = MutableStateFlow<List<BalanceModel>>(emptyList())
    val listBalanceFlow = _listBalanceState.asStateFlow()

    private val loadedContestId: String = ""

    // Contest detail state
    private val _contestDetailState = MutableStateFlow<ContestDetailModel?>(null)
    val contestDetailFlow = _contestDetailState.asStateFlow()

    // TVS balance state
    private val _tvsBalanceState = MutableStateFlow<BalanceModel?>(null)
    val tvsBalanceFlow = _tvsBalanceState.asStateFlow()

    /**
     * Error state
     */
    private val _errorState = MutableStateFlow<Pair<String, ContestCandidateModel?>?>(null)
    val errorFlow = _errorState.asStateFlow()

    /**
     * Search text for contest list
     */
    var searchText: String = ""

    /**
     * Combined balance flow
     */
    val combinedBalanceFlow: Flow<BalanceInfoModel?> = combine(
        balanceFlow,
        listBalanceFlow
    ) { info, list ->
        info?.copy(balances = list)
    }

    // The names the contest screens and their helpers use for the states above: the selected
    // candidate (option id, candidate) whose supporters are listed is errorState.
    val repository get() = resultRepository
    val voteState get() = _voteState
    val detailState get() = _contestDetailState
    val tvsBalanceState get() = _tvsBalanceState
    val errorState get() = _errorState
    val selectedSupporter get() = _errorState

    // The channel whose contests are listed; the started one is balanceState, the others the list.
    var currentId: String = ""
    val balanceState = MutableStateFlow<ContestModel?>(null)
    val balanceListState = MutableStateFlow<List<ContestModel>>(emptyList())
    val balanceListFlow = balanceListState.asStateFlow()
    /** Whether the contest vote button shows: true while the channel has a started contest. */
    val combinedBalances = balanceState.map { it != null }
    val socketClient get() = errorHandler

    // The supporters of the selected candidate, paged and filtered by searchText.
    val contestList get() = items
    val contestsState get() = itemsState
    fun reload() = refresh()
    fun loadMoreContest() = loadNextPage()

    // Requests from the vote screens (BaseViewModel's events is taken by its own event stream);
    // events2 fires when the vote screen should close.
    val voteRequests = Channel<ContestVoteRequestType>(Channel.UNLIMITED)
    val events2 = MutableSharedFlow<Unit>(0, 1, BufferOverflow.DROP_OLDEST)
    val optionList = MutableStateFlow<List<Any?>?>(null)

    init {
        launchInLifecycleScope(this) {
            for (request in voteRequests) {
                when (request) {
                    is ContestVoteRequestType.VoteFragment -> runRequest(ActionOnlyNavDirections(R.id.action_contest_vote), false)
                    is ContestVoteRequestType.VoteItem -> runCatching { ContestVoteSubmitter(this@ContestVoteViewModel).submit() }
                    is ContestVoteRequestType.VoteChange -> _voteState.update { it.copy(amount = (request.type as contestvote.VoteType.VoteFor).amount.toLongOrNull() ?: 0L) }
                }
            }
        }
    }

    /**
     * Load TVS balance
     */
    suspend fun loadTvsBalance() {
        val result = contestRepository.loadAll() as BaseResponse<BalanceInfoModel>
        // A missing payload leaves the TVS balance unchanged.
        val model = result.data ?: return
        model.balances.forEach { balance ->
            if (balance.amountCurrency == "TVS") {
                // Runs for every balance whose currency is "TVS", so if several match, the last
                // one wins. If none match, the previous value stays.
                _tvsBalanceState.value = BalanceModel(
                    amount = balance.amount,
                    amountCurrency = balance.amountCurrency,
                    frozen = balance.frozen
                )
            }
        }
    }

    /**
     * Load contest detail
     */
    suspend fun loadContestDetail(contestId: String) {
        val ct = fetchContestData(contestId)
        // A failed or empty fetch resets contestId to "" and minimumSupport to 0 instead of
        // keeping the previous contest's values.
        _voteState.update {
            it.copy(
                contestId = ct?.contestInfo?.id ?: "",
                minStar = ct?.contestInfo?.minimumSupport ?: 0L
            )
        }
        // Emits after the vote state update, so collectors of the detail already see the matching
        // contestId and minimumSupport.
        _contestDetailState.emit(ct)
    }

    /**
     * Request contest detail: the tapped contest opens on its vote page (started, not voted yet) or
     * its results (ContestDetailRefresher)
     */
    fun requestContestDetail(contestId: String) {
        // Errors are swallowed, so a failed load leaves both states untouched.
        launchInBackground(safeScope(onError = { })) {
            ContestDetailRefresher(this@ContestVoteViewModel, contestId).refresh()
        }
    }

    /**
     * Fetch contest data
     */
    suspend fun fetchContestData(contestId: String): ContestDetailModel? {
        val result = resultRepository.api.getContestDetail(contestId)
        return result.data
    }

    /**
     * Refresh balance
     */
    fun refreshBalance() {
        // Errors are swallowed by the empty handler, so a failed refresh leaves the current TVS
        // balance in place.
        safeScope(onError = { }).launch {
            loadTvsBalance()
        }
    }

    /**
     * Load the balance list
     */
    fun runCamera() {
        launchInBackground(safeScope(onError = { })) {
            val result = contestRepository.loadAll() as BaseResponse<BalanceInfoModel>
            // A missing payload keeps the previously loaded list.
            val data = result.data ?: return@launchInBackground
            _listBalanceState.value = data.balances
        }
    }

    /**
     * Fetch page; starts loading in a separate coroutine
     */
    override suspend fun fetchPage() {
        // Returns before the balance load finishes, because the work runs in its own coroutine.
        safeScope(onError = { }).launch {
            loadTvsBalance()
        }
        ContestPageLoader(this).load()
    }
}
