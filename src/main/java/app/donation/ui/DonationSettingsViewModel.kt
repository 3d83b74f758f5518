package app.donation.ui

import app.base.PagedListViewModel
import app.core2.CoroutineBuilders
import app.remote.calls.OrderTask
import app.remote.calls.GetPagedSpaces
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.DonationSettingModel
import identification.DispatchingLambda
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class DonationSettingsViewModel(
    private val repository: OrderTask
) : PagedListViewModel() {

    private val modelState = MutableStateFlow<DonationSettingModel?>(null)
    val modelFlow = modelState.asStateFlow()

    private val textState = MutableStateFlow("")
    val textFlow = textState.asStateFlow()

    var donationSettings: DonationSettingModel? = null

    var period: String = "7d"

    override suspend fun fetchPage() {
        (CoroutineBuilders.request(repository, GetPagedSpaces(repository, period, page, 15)) as BaseResponse<*>).getResult(
            { DispatchingLambda(this, 18)(it) })
    }
}
