/*
 * Stores the first HOME campaign in homeCampaign, or null when the body or data is null or the
 * list is empty.
 */
package app.home.fragment

import app.remote.calls.deviceInfoUploadCall
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.CampaignPromoteModel
import retrofit2.Response

suspend fun loadHomeCampaign(viewModel: ViewerMainViewModel) {
    // The call's result is cast to a Retrofit campaign-list response before it is read.
    viewModel.homeCampaign.value =
        (deviceInfoUploadCall("HOME", viewModel.accountRepository) as Response<BaseResponse<List<CampaignPromoteModel>>>).body()?.data?.firstOrNull()
}
