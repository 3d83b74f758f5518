/*
 * Passes url and jsonBody to FetchByKeyLambda4 and suspends until that call returns.
 */
package app.action

import app.remote.calls.FetchByKeyLambda4

internal suspend fun GameSdkViewModel.SubmitAction(url: String, jsonBody: String) {
    app.remote.calls.FetchByKeyLambda4(url, jsonBody)
}
