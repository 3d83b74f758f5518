/*
 * Fetches a GameSDKModel by id through the analytics tracker and gives onFetched its Moshi JSON.
 */
package app.actions

import app.logging.LogUtils
import app.core2.CoroutineBuilders
import app.remote.calls.LoadUsersLambda
import com.drasavio.android.game.game3rd.GameSDKModel
import com.drasavio.commoncomponents.utils.MoshiHelper

internal suspend fun fetchGameJsonJob(vm: MainViewModel, dataId: String, onFetched: (String) -> Unit) {
    val repo = vm.analyticsTracker
    val modelResp = CoroutineBuilders.runRequest(repo, LoadUsersLambda(repo, dataId))
    val gameSDKModel = modelResp.data as GameSDKModel?
    val json = try {
        MoshiHelper.moshiHelper.adapter(GameSDKModel::class.java).toJson(gameSDKModel)
    } catch (e: Exception) {
        LogUtils.log("toJson: ", e.localizedMessage, "MoshiHelper")
        // onFetched runs once either way: here with an empty string, and the return skips the
        // success call below.
        onFetched("")
        return
    }
    onFetched(json)
}
