/*
 * Holds the channel screen's state: the stored balance as a StateFlow, gain and loss messages as
 * shared flows exposed to views as LiveData, a cached game SDK model and paged list loading.
 * Balance loading starts from init, and FetchResponseCollector reads balanceState and writes
 * balanceFlow and the message flows. Paging fetches the first page through repository, then
 * follows nextToken.
 */
package app.channel4

import androidx.lifecycle.asLiveData
import app.base.PagedListViewModel2
import app.core2.CoroutineBuilders
import app.remote.calls.ChannelTask
import app.remote.calls.FetchPagedCall
import app.remote.calls.LoadCampaignJob
import app.remote.calls.PurchaseManager
import app.remote.calls.ViewTask
import app.drasavio.taskrunner.TextUtils2
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.game.game3rd.GameSDKModel
import com.drasavio.android.game.game3rd.GamifierUserRankModel
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.ChallengeFanbaeModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the channel screen: paged list, balance changes and game SDK loading.
 */
 class ScreenViewModel(
    val repository: ChannelTask,
    val userRepository: ViewTask,
    val apiService: PurchaseManager
) : PagedListViewModel2() {

    // Gamifier
    var gameSdkModel: GameSDKModel? = null

    // --- Keyword ---
    var keyword = ""

    // --- Balance ---
    val balanceFlow = MutableStateFlow(BalanceModel())
    val balanceState = balanceFlow.asStateFlow()

    /**
     * With no replay, an amount emitted while no LiveData observer is active is lost.
     */
    val gainMessages = MutableSharedFlow<String>()
    val gainMessageLiveData = gainMessages.asLiveData()

    val lossMessages = MutableSharedFlow<String>()
    val lossMessageLiveData = lossMessages.asLiveData()

    var challengeModel: ChallengeFanbaeModel? = null
    var gamifierUserRank: GamifierUserRankModel? = null

    /**
     * Runs after the property initializers above, so the flows exist before loading starts.
     */
    init {
        collectBalances()
    }

    /** Loads the TVS balance into balanceFlow. */
    private fun collectBalances() {
        createViewModelScope(false).launch { loadChannel() }
    }

    /**
     * Only a non-null gameSdkModel returns at once through onLoaded; otherwise onLoaded is handed
     * to loadGameSdk in the background.
     */
    fun withGameSdk(gameAlias: String?, onLoaded: (GameSDKModel) -> Unit) {
        val cached = gameSdkModel
        if (cached != null) {
            onLoaded(cached)
            return
        }
        launchInBackground(
            safeScope(false, null, { }),
            null
        ) { loadGameSdk(gameAlias, onLoaded) }
    }
    /**
     * Null data returns without applying a page or fetching more. fetchMorePages comes after
     * applyPageResponse because it reads nextToken.
     */
    override suspend fun fetchInitialPage() {
        val response = CoroutineBuilders.execute(repository, FetchPagedCall(repository))
        val result = response.data
        if (result == null) return
        applyPageResponse(result as BaseListDataResponse<out Any>)
        fetchMorePages()
    }

    override suspend fun fetchMorePages() {
        val cursor = nextToken
        // A null or empty token ends paging. A cursor that normalizes to null is sent as an empty
        // string.
        if (cursor==null||cursor.isEmpty()) return
        (CoroutineBuilders.execute(repository, LoadCampaignJob(TextUtils2.normalize(cursor) ?: "", repository)) as BaseResponse<BaseListDataResponse<out Any>>).suspendResult { data ->
            data?.let { page ->
                applyPageResponse(page)
            }
        }
    }
}
