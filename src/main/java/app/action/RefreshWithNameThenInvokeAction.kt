/*
 * Calls fetchByGameIdLambda2 with url and channelTask, then suspends on refresh before invoking
 * callback.
 */
package app.action

import app.remote.calls.fetchByGameIdLambda2

internal suspend fun GameSdkViewModel.RefreshWithNameThenInvokeAction(url: String, callback: () -> Unit) {
    app.remote.calls.fetchByGameIdLambda2(url, channelTask)
    refresh()
    callback.invoke()
}
