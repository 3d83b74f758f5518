package app.action

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.DeveloperAppTokenModel
import app.data.apiCall
import app.feed.UiCallbackDispatcher as ResultCallback
import app.remote.calls.DeleteCall

/**
 * Returns the cached token at once; the network is used only when no token is cached.
 */
suspend fun GameSdkViewModel.fetchDeveloperToken(result: (DeveloperAppTokenModel) -> Unit, appId: String) {
    val cached = developerAppToken
    if (cached != null) {
        result(cached)
    } else {
        val task = channelTask
        (task.apiCall(
            DeleteCall(
                appId,
                task,
                null
            )
        ) as BaseResponse<*>).getResult(
            ResultCallback(4, this, result)
        )
    }
}

/**
 * Starts [fetchDeveloperToken] for appId userId in the view model's scope, for callers that are
 * not coroutines (the JS bridge's "action.user.core.getInfo").
 */
fun GameSdkViewModel.fetchUserInfo(userId: String, callback: (Any?) -> Unit) {
    launchInBackground(safeScope(false), null) { fetchDeveloperToken(callback, userId) }
}
