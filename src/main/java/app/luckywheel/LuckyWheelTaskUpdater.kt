package app.luckywheel

import kotlinx.coroutines.delay
import app.remote.calls.campaignDetail
import app.remote.calls.myStatus
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.LuckWheelCampaignDetailModel
import com.drasavio.android.model.LuckyWheelMyStatus

/**
 * Updates task state after a task completion and checks if spin is ready.
 */
internal class LuckyWheelTaskUpdater(
    private val vm: LuckyWheelViewModel,
    private val onSpinReady: () -> Unit
) {
    /**
     * @param updatedTaskType The button action type of the completed task
     */
    suspend fun update(updatedTaskType: String) {
        // Ad completions wait 500 ms and every other task waits 3000 ms before the server state is
        // read again.
        val delayMs = if (updatedTaskType == "watch_ads") 500L else 3000L
        delay(delayMs)

        val repo = vm.luckyWheelRepository
        val wheelStatus = (repo.myStatus(vm.requestTag) as BaseResponse<LuckyWheelMyStatus>).data
        val campaignResponse = (repo.campaignDetail(vm.requestTag) as BaseResponse<LuckWheelCampaignDetailModel>).data

        // Inside this branch the type is never "watch_ads", so the ad-count path below never runs
        // here and only the completed flag changes.
        if (updatedTaskType != "watch_ads") {
            // Non-ad task: Manually update the specific task in userAdsInfoState
            val updatedList = vm.userAdsInfoState.value?.map { task ->
                if (task.buttonAction == updatedTaskType) {

                    // Return a new instance of the task to ensure StateFlow detects the change
                    val updatedTask = if (updatedTaskType == "watch_ads") {
                        val newUserAdsInfo = task.userAdsInfo
                        val shownToday = newUserAdsInfo?.adsShownToday ?: 0
                        newUserAdsInfo?.adsShownToday = shownToday + 1
                        task.copy(userAdsInfo = newUserAdsInfo)
                    } else {
                        val newProgress = task.userProgress?.copy(
                            completed = true
                        )
                        task.copy(userProgress = newProgress)
                    }

                    updatedTask
                } else {
                    task
                }
            }

            // Set the new list. This should trigger the UI to refresh.
            vm.userAdsInfoState.value = updatedList
        } else {

            val remoteAdsInfo = vm.fetchAdsTask()

            vm.scheduleAdCooldown(remoteAdsInfo)

            // Ad completions rebuild the whole list from the campaign response, using the same
            // merge rule as the full load.
            val configTasks = campaignResponse?.tasks ?: emptyList()

            val finalList = if (remoteAdsInfo == null || !remoteAdsInfo.adsAvailable || remoteAdsInfo.adsTasks.isEmpty()) {
                configTasks

            } else {
                vm.buildTaskList(configTasks, remoteAdsInfo)
            }
            vm.userAdsInfoState.value = finalList
        }

        val availableSpins = wheelStatus?.spinsAvailable ?: 0
        // As in the full load, the spin count from the server replaces the one already set.
        if (wheelStatus != null) vm.spinCountState.value = availableSpins

        // Called after the state updates even when both requests returned no data.
        onSpinReady()
    }
}
