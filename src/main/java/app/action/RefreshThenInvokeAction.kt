/*
 * Runs FetchGameLambda for url on channelTask, then refresh, then callback, strictly in that
 * order.
 */
package app.action

import app.remote.calls.FetchGameLambda

internal suspend fun GameSdkViewModel.RefreshThenInvokeAction(
    url: String,
    callback: GameSdkFragmentCallback
) {
    app.remote.calls.FetchGameLambda(url, channelTask)()
    refresh()
    callback.invoke()
}
