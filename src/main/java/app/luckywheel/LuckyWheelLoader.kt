/*
 * Fetches the campaign list, picks the lucky-wheel campaign, then loads its content, ad tasks,
 * wheel status and history into the view model's state holders. The winner list comes from a
 * date-keyed preferences cache or from the repository. The request tag set early is reused by the
 * later wheel-state and history requests. An empty or missing campaign list returns before any
 * state is written.
 */
package app.luckywheel

import app.prefs.SharedPrefsStore
import com.squareup.moshi.Types
import com.drasavio.android.model.LuckyWheelWinnerModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Performs full fetch-and-load operations for LuckyWheelViewModel.
 */
internal class LuckyWheelLoader(
    private val vm: LuckyWheelViewModel
) {
    /** Full load - campaign info, ads, wheel status, spins, history list, and winner cache */
    suspend fun load() {
        val repo = vm.luckyWheelRepository

        val resp = repo.fetchContentRequest().data
        val items = resp?.results
            ?.takeIf { it.isNotEmpty() }
            ?: return

        val campaign = items.find { it.campaignType == "LUCKY_WHEEL" }

        // With no matching campaign, the id falls back to an empty string and the remaining
        // requests are still made with it.
        val requestID = campaign?.id ?: ""
        vm.requestTag = requestID

        val wheelData = repo.fetchContentRequest(requestID).data

        val remoteAdsInfo = vm.fetchAdsTask()
        vm.scheduleAdCooldown(remoteAdsInfo)

        vm.symbolState.value = wheelData?.totalRewardInUsdt
        vm.codeState.value = wheelData?.previousRewardInUsdt

        val configTasks = wheelData?.tasks ?: emptyList()
        // Ad tasks are merged in only when ad info exists, ads are available and at least one ad
        // task is present; otherwise the configured tasks are shown as they are.
        val finalList = when {
            remoteAdsInfo == null ||
                !remoteAdsInfo.adsAvailable ||
                remoteAdsInfo.adsTasks.isEmpty() -> configTasks

            else -> vm.buildTaskList(configTasks, remoteAdsInfo)
        }

        vm.userAdsInfoState.value = finalList

        val wheelResp = repo.requestWheelState(vm.requestTag).data
        val wheelStatus = wheelResp

        // A reset time of zero is treated like a missing one, so the last spin time and the task
        // refresh change only for a real timestamp.
        if (wheelStatus?.nextResetAt != null && wheelStatus.nextResetAt != 0L) {
            vm.lastSpinTime = wheelStatus.nextResetAt
            vm.refreshTasks()
        }

        val availableSpins = wheelStatus?.spinsAvailable ?: 0
        // The spin count is replaced on every load, so it reflects the latest wheel state.
        vm.spinCountState.value = availableSpins
        vm.cooldownTextState.value = repo.fetchWheelHistoryList(vm.requestTag).data

        // Check winner cache for today
        vm.clearWinnerCache()
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val lastUpdateDate = SharedPrefsStore.getPrefs().getString("KEY_LUCKY_WHEEL_WINNER_LIST_DATE", "") as String
        
        // The cache holds only for the same formatted day, so a list stored on an earlier day no
        // longer matches and a fresh list is fetched.
        if (lastUpdateDate == currentDate) {
            // Load from SharedPreferences
            val winnerListJson = SharedPrefsStore.getPrefs().getString("KEY_LUCKY_WHEEL_WINNER_LIST", "") as String
            val tasks: List<LuckyWheelWinnerModel>? = if (winnerListJson.isNotEmpty()) {
                try {
                    val type = Types.newParameterizedType(List::class.java, LuckyWheelWinnerModel::class.java)
                    MoshiHelper.moshiHelper.adapter<List<LuckyWheelWinnerModel>>(type).fromJson(winnerListJson)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else null
            vm.tasksState.value = if (tasks.isNullOrEmpty()) null else tasks
        } else {
            // Fetch new list
            val newTasks = repo.getWheelWinnerLuckyList().data
            // Only a non-empty result is cached, so an empty response keeps the old list and date
            // and the next load fetches again.
            if (!newTasks.isNullOrEmpty()) {
                val json = MoshiHelper.toJson(newTasks)
                val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                SharedPrefsStore.put("KEY_LUCKY_WHEEL_WINNER_LIST", json)
                SharedPrefsStore.put("KEY_LUCKY_WHEEL_WINNER_LIST_DATE", date)
            }
            vm.tasksState.value = if (newTasks.isNullOrEmpty()) null else newTasks
        }
    }
}
