/*
 * Holds the earnings screen state. The base class drives paging through fetchPage, which requests
 * the current period and page and, on non-null data, passes it to onPageLoaded and calls
 * loadNextPage. revenueState is filled by fetchRevenue and read through revenueFlow. queryState is
 * filled with the channel slug and re-exposed as filteredQuery.
 */
package app.creator.earnings

import kotlinx.coroutines.flow.map
import androidx.lifecycle.viewModelScope
import app.base.PagedListViewModel
import app.core2.CoroutineBuilders
import app.remote.calls.PurchaseManager
import app.remote.calls.SpaceRepository
import com.drasavio.android.model.InteractionRevenueModel
import com.drasavio.android.model.InteractionTransactionModel
import com.drasavio.android.model.SpaceModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

class SpendMoneyViewModel(
    val repository: PurchaseManager,
    private val cacheStore: SpaceRepository,
) : PagedListViewModel() {
    /**
     * Read on every fetchPage call, so changing it affects only pages requested afterwards.
     */
    var period: String = "30d"
    val periodState = MutableStateFlow<InteractionTransactionModel?>(null)
    val periodFlow = periodState.asStateFlow()
    override suspend fun fetchPage() {
        val response = CoroutineBuilders.callApi(repository) {
            repository.api.getInteractionTransactions(period, page, repository.pageSize)
        }
        // When data is null, neither onPageLoaded nor loadNextPage runs, so paging stops there.
        response.data?.let { apiResponse ->
            onPageLoaded(apiResponse)
            loadNextPage()
        }
    }
    val revenueState = MutableStateFlow<InteractionRevenueModel?>(null)
    val revenueFlow = revenueState.asStateFlow()
    /** The own space whose paid interaction cost the fee card shows (RevenueUpdateCollector reads it). */
    val spaceFlow = MutableStateFlow<SpaceModel?>(null)
    /**
     * Starts as "" until fetchRevenue emits the channel slug.
     */
    val queryState = MutableStateFlow("")
    /**
     * Identity mapping shared as a StateFlow. WhileSubscribed(5000) keeps it running for 5 s after
     * the last collector stops, and collectors see null before the first upstream value.
     */
    val filteredQuery = queryState.map {
        it
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = null
    )
}
