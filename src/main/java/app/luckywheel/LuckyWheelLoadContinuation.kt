/*
 * Loads the wheel screen's state from the repository one call after another. It reads the
 * campaign's reward totals, builds its task list with any ad tasks merged in, and reads the user's
 * spin status and reset time. It then reads the reward tiers and recent winners, writing each
 * result to its own state holder.
 */
package app.luckywheel

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.base.BaseResponseArray
import com.drasavio.android.model.LuckWheelCampaignDetailModel
import com.drasavio.android.model.LuckyWheelMyStatus
import com.drasavio.android.model.LuckyWheelWinnerModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import app.remote.calls.campaignDetail
import app.remote.calls.myStatus
import app.remote.calls.recentWinners
import app.remote.calls.bodyOrThrow
import app.remote.calls.FetchWheelCategoriesLambda

internal suspend fun LuckyWheelViewModel.loadLuckyWheel() {
    // The wheel is the campaign list's LUCKY_WHEEL campaign; every request below is made with its id.
    if (requestTag.isEmpty()) {
        // The id is looked up only while requestTag is empty, so later loads reuse it; with no
        // LUCKY_WHEEL campaign it stays empty and the next load searches again.
        requestTag = FetchWheelCategoriesLambda(luckyWheelRepository)().bodyOrThrow().data?.results
            ?.find { it.campaignType == "LUCKY_WHEEL" }?.id ?: ""
    }
    val campaign = (luckyWheelRepository.campaignDetail(requestTag) as BaseResponse<LuckWheelCampaignDetailModel>).data
    symbolState.value = campaign?.totalRewardInUsdt ?: ""
    codeState.value = campaign?.previousRewardInUsdt ?: ""

    val adsTask = fetchAdsTask()
    scheduleAdCooldown(adsTask)

    val staticTasks = campaign?.tasks ?: emptyList()
    // Ad tasks are merged only when the ad task exists, has ads available and has a non-empty
    // adsTasks list; otherwise the campaign's own tasks are shown.
    val tasks = if (adsTask == null || !adsTask.adsAvailable || adsTask.adsTasks.isEmpty()) {
        staticTasks
    } else {
        buildTaskList(staticTasks, adsTask)
    }
    userAdsInfoState.value = tasks

    val status = (luckyWheelRepository.myStatus(requestTag) as BaseResponse<LuckyWheelMyStatus>).data
    val nextResetAt = status?.nextResetAt
    if (nextResetAt != null && nextResetAt != 0L) {
        lastSpinTime = nextResetAt
        // Each time a non-zero reset time arrives, scope is replaced by a new SupervisorJob that
        // is a child of the viewModelScope job; countdown cancels this scope once the time has
        // passed.
        scope = SupervisorJob(viewModelScope.coroutineContext[Job])
        refreshTasks()
    }

    spinCountState.value = status?.spinsAvailable ?: 0
    tiersState.value = luckyWheelRepository.api.getLuckyWheelTiers(requestTag).bodyOrThrow().data.orEmpty()
    val winners = (luckyWheelRepository.recentWinners(requestTag) as BaseResponseArray<LuckyWheelWinnerModel>).data
    winnersState.value = winners.orEmpty()
}
