/*
 * Stores the first POPUP campaign in popupCampaign, or null when the body or data is null or the
 * list is empty.
 */
package app.home.fragment

import app.remote.calls.deviceInfoUploadCall
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.CampaignPromoteModel
import retrofit2.Response

suspend fun loadPopupCampaign(viewModel: ViewerMainViewModel) {
    // The call's result is cast to a Retrofit campaign-list response before it is read.
    viewModel.popupCampaign.value =
        (deviceInfoUploadCall("POPUP", viewModel.accountRepository) as Response<BaseResponse<List<CampaignPromoteModel>>>).body()?.data?.firstOrNull()
}
