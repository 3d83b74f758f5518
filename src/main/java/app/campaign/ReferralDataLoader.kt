package app.campaign

import app.remote.calls.bodyOrThrow
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.GameSDKCampaignModel
import kotlinx.coroutines.CoroutineScope

/**
 * Arguments go in the order caption (campaign id), title (start), subtitle (end), all strings; the
 * Java caller passes a null continuation.
 */
class ReferralDataLoader(private val vm: ReferralViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(vm) {
    val response: BaseResponse<GameSDKCampaignModel> = repository.api.getCampaignReward(
        caption,
        title,
        subtitle
    ).bodyOrThrow()
    stateFlow.value = response.data
    }
}
