package app.action

import app.remote.calls.FetchByGameIdLambda2

internal suspend fun GameSdkViewModel.RefreshWithNameThenInvokeAction(url: String, callback: () -> Unit) {
    // Order matters: the call, then refresh(), then callback, so the callback sees refreshed
    // state.
    app.remote.calls.FetchByGameIdLambda2(url)
    refresh()
    callback.invoke()
}
