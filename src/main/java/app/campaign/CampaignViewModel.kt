/*
 * Holds the campaign screen's date window and loads both a summary and a paged campaign list for
 * it. startDate and endDate are epoch-millisecond strings read when each load runs, so callers set
 * them first and then call loadOverallData and reset, as the init block and the date filter
 * handler do. The summary goes into a private mutable flow exposed read-only as overall. fetchPage
 * hands each page that has data to onPageLoaded in the base class.
 */
package app.campaign

import app.base.PagedListViewModel
import app.core2.CoroutineBuilders
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.model3.DateRange
import app.remote.calls.FetchPairCall
import app.remote.calls.PagedSuspendCall
import app.remote.calls.PurchaseManager
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.GameSDKCampaignModel
import com.drasavio.android.model.GameSDKCampaignOverallModel
import com.drasavio.commoncomponents.popup.PopupOptionModel
import java.util.Calendar
import java.util.Date

class CampaignViewModel(
    private val repository: PurchaseManager
) : PagedListViewModel() {

    private val overallFlow = MutableStateFlow<GameSDKCampaignOverallModel?>(null)
    val overall: StateFlow<GameSDKCampaignOverallModel?> = overallFlow.asStateFlow()

    // The campaign whose row was tapped; ReferralFragment, opened over this screen, shows it.
    val listFlow = MutableStateFlow<GameSDKCampaignModel?>(null)
    val list: StateFlow<GameSDKCampaignModel?> = listFlow.asStateFlow()

    /**
     * These are declared above init so their empty initializers run first; moved below it, they
     * would wipe the window set there.
     */
    var startDate = ""
    var endDate = ""

    init {
        endDate = Date().getTime().toString()
        val calendar: Calendar = Calendar.getInstance()
        // Going back 6 days gives a seven-day window that counts today.
        calendar.add(Calendar.DAY_OF_MONTH, -6)
        startDate = calendar.getTimeInMillis().toString()
        loadOverallData()
        reset()
    }

    fun loadOverallData() {
        // The dates are read inside the coroutine, so the values current when it runs are used.
        createViewModelScope().launch {
            val start = startDate
            val end = endDate
            val call = FetchPairCall(start, end, repository, null)
            val resp = CoroutineBuilders.callApi(repository, call) as BaseResponse<GameSDKCampaignOverallModel>
            // A response with null data clears the summary to null.
            overallFlow.value = resp.data
        }
    }

    override suspend fun fetchPage() {
        val start = startDate
        val end = endDate
        // This passes the number of items already loaded, not a fixed page size.
        val pageSize = itemList.size
        val call = PagedSuspendCall(repository, start, end, pageSize, null)
        val resp = CoroutineBuilders.callApi(repository, call) as BaseResponse<BaseListDataResponse<*>>
        // A response without data ends the fetch without touching the list.
        val data = resp.data ?: return
        onPageLoaded(data)
    }

    companion object {
        init {
            DateRange.utils
        }

        /**
         * Ids run 2, 1, 0 for 7, 30 and 60 days, in that display order.
         */
        val DATE_FILTER_OPTIONS: List<PopupOptionModel> = listOf(
            PopupOptionModel(2, null, R.string.s_last_7_days),
            PopupOptionModel(1, null, R.string.s_last_30_days),
            PopupOptionModel(0, null, R.string.s_last_60_days)
        )
    }
}
