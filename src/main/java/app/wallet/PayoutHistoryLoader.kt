/*
 * Fetches payout records with withdrawRecordCall and posts them to liveData. It posts an empty
 * list when data or results is null, so the observer always receives a list.
 */
package app.wallet

import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.PayoutTrackingModel
import app.remote.calls.withdrawRecordCall

internal suspend fun loadPayoutHistory(viewModel: DetailViewModel) {
    val data = (viewModel.repository.withdrawRecordCall() as BaseResponse<BaseListDataResponse<PayoutTrackingModel>>).data
    val results = data?.results
    if (results != null) {
        viewModel.liveData.postValue(results)
    } else {
        viewModel.liveData.postValue(emptyList<PayoutTrackingModel>())
    }
}
