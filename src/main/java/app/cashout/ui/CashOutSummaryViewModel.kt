/*
 * Holds the cash-out screen's state: a period string sent with every summary and page request, and
 * read-only StateFlows over nullable summary and overview models. loadSummary fills summaryState
 * once per call; the paging base class drives fetchPage.
 */
package app.cashout.ui

import app.base.PagedListViewModel
import com.drasavio.android.model.PPPOverviewModel
import com.drasavio.android.model.PPPSummaryModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.remote.calls.PurchaseManager
import app.remote.calls.fetchPppData
import app.remote.calls.fetchSummary

class CashOutSummaryViewModel(
    val repository: PurchaseManager
): PagedListViewModel(){

    /**
     * Read at request time, so a change affects only requests started afterwards.
     */
    var period = "7d"

    val summaryState : MutableStateFlow<PPPSummaryModel?> = MutableStateFlow(null)
    val summaryFlow : StateFlow<PPPSummaryModel?> = summaryState.asStateFlow()

    val overviewState : MutableStateFlow<PPPOverviewModel?> = MutableStateFlow(null)
    val overviewFlow : StateFlow<PPPOverviewModel?> = overviewState.asStateFlow()

    fun loadSummary() {
        safeScope(false, { }, { }).launch {
            val response = repository.fetchSummary(period)
            // A response without data resets the summary to null.
            summaryState.value = response.data
        }
    }

    override suspend fun fetchPage() {
        val response = repository.fetchPppData(period, page)
        // A page without data leaves the list as it is.
        response.data?.let { onPageLoaded(it) }
    }
}
