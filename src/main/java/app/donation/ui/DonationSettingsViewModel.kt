/*
 * Loads paged data for the donation settings screen. fetchPage requests 15 items of the current
 * page for the selected period and hands the response's result to DispatchingLambda(this, 18). The
 * summary and title live in mutable state flows that are exposed read-only.
 */
package app.donation.ui

import app.base.PagedListViewModel
import app.core2.CoroutineBuilders
import app.remote.calls.OrderTask
import app.remote.calls.GetPagedSpaces
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.DonationSettingModel
import com.drasavio.android.model.DonationSummaryModel
import identification.DispatchingLambda
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class DonationSettingsViewModel(
    private val repository: OrderTask
) : PagedListViewModel() {

    val modelState = MutableStateFlow<DonationSummaryModel?>(null)
    val modelFlow = modelState.asStateFlow()

    val titleState = MutableStateFlow("")
    val textFlow = titleState.asStateFlow()

    var donationSettings: DonationSettingModel? = null

    /**
     * Sent as-is as the period of each page request, so a change affects only later fetches.
     */
    var period: String = "7d"

    override suspend fun fetchPage() {
        (CoroutineBuilders.request(repository, GetPagedSpaces(repository, period, page, 15)) as BaseResponse<*>).getResult(
            { DispatchingLambda(this, 18)(it) })
    }
}
