/*
 * Fetches a reward's challenge campaign through the channel task into challengeCampaign; with a
 * null rewardId nothing is requested or changed.
 */
package app.action

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.ChallengeCampaignModel
import app.data.apiCall
import app.remote.calls.NameSuspendCall

suspend fun GameSdkViewModel.loadChallengeCampaign(rewardId: String?) {
    rewardId?.also { reward ->
        val task = channelTask
        challengeCampaign = (task.apiCall(
            NameSuspendCall(task, reward)
        ) as BaseResponse<*>).data as ChallengeCampaignModel?
    }
}
