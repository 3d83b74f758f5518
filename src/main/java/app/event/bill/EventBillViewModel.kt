/*
 * Holds the query state for an event's bill screens and loads it page by page. The fragment sets
 * eventId, filterStatus and searchKeyword before calling refresh, and fetchPage then asks
 * PurchaseManager for both the bills and the orders.
 */
package app.event.bill

import androidx.lifecycle.viewModelScope
import app.base.PagedListViewModel
import app.remote.calls.PurchaseManager
import app.remote.calls.getEventBills
import app.remote.calls.getEventOrders
import com.drasavio.android.model.EstimatedRevenueOrderingModel
import com.drasavio.android.model.EventBillModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class EventBillViewModel(private val repository: PurchaseManager) : PagedListViewModel() {

    var eventId = ""
        set(value) {
            field = value
        }

    var filterStatus: String = "access"
        set(value) {
            field = value
        }

    var searchKeyword = ""

    val billingState = MutableStateFlow<EventBillModel?>(null)

    private val _orderingState = MutableStateFlow<EstimatedRevenueOrderingModel?>(null)
    val orderingState = _orderingState.asStateFlow()

    fun setRevenueOrderingData(data: EstimatedRevenueOrderingModel?) {
        viewModelScope.launch {
            _orderingState.emit(data)
        }
    }

    fun setFilter(id: Int) {
        // Picks the RevenueCategory whose ordinal equals id; an id with no match, such as -1,
        // falls back to "access".
        filterStatus = RevenueCategory.values().firstOrNull { id == it.ordinal }?.key ?: "access"
    }

    override suspend fun fetchPage() {
        // The bill request runs in its own launched coroutine, so fetchPage does not wait for it.
        // Only the first bill is published, and null is published when the list is empty or null.
        createViewModelScope().launch {
            repository.getEventBills(eventId).suspendResult { list ->
                val billingData = list?.getOrNull(0)
                billingState.emit(billingData)
            }
        }
        // Orders are fetched for the inherited page with the current filter and keyword, and each
        // result goes to onPageLoaded.
        repository.getEventOrders(
            page,
            eventId,
            filterStatus,
            searchKeyword
        ).getResult { onPageLoaded(it) }
    }

}
