/*
 * Loads one page of campaign search results for each fetchPage call, using the filter fields that
 * the fragment sets before reset().
 */
package app.campaign

import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import app.base.PagedListViewModel
import app.remote.calls.FetchSearchCall
import app.remote.calls.PurchaseManager
import app.core2.CoroutineBuilders

class CampaignListViewModel(private val purchaseManager: PurchaseManager) : PagedListViewModel() {

    var status: String = "in_progress"
    var campaignId: String = ""
    var startTime = ""
    var endTime = ""
    override suspend fun fetchPage() {
        // The offset is the number of items already held in itemList, so with 20 loaded the next
        // request starts at 20; campaignId is sent as the search keyword.
        val res = CoroutineBuilders.runSuspend(
            purchaseManager,
            FetchSearchCall(
                purchaseManager,
                keyword = campaignId,
                startTime = startTime,
                endTime = endTime,
                offset = itemList.size,
                status = status,
                continuation = null
            )
        )
        ((res as BaseResponse<*>).data as BaseListDataResponse<*>?)?.also {
            // Reached only when the response data is non-null; null data skips onPageLoaded, and a
            // result that is not a BaseResponse makes the cast throw.
            onPageLoaded(it)
        }
    }
}
