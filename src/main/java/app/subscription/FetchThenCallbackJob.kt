/*
 * Requests the template for inappFile through the repository as EventApi, then calls onDone once
 * that call returns.
 */
package app.subscription

import app.remote.calls.EventApi
import app.remote.calls.loadTemplate

suspend fun fetchThenCallbackJob(
    viewModel: ModerationViewModel,
    inappFile: String,
    onDone: () -> Unit,
) {
    (viewModel.repository as EventApi).loadTemplate(inappFile).body()?.data
    onDone()
}
