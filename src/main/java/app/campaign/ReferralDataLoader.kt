package app.campaign

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.GameSDKCampaignModel

/**
 * Arguments go in the order caption (campaign id), title (start), subtitle (end), all strings.
 */
internal suspend fun ReferralViewModel.loadReferralData() {
    val response: BaseResponse<GameSDKCampaignModel> = repository.getReportData(
        caption,
        title,
        subtitle
    )
    stateFlow.k(response.data)
}
