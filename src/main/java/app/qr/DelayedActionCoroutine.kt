package app.qr

import app.core2.CoroutineBuilders
import app.remote.calls.ProfileLookupCall

internal suspend fun PollViewModel.delayedAction(tag: String, action: () -> Unit) {
    // The action runs only after the lookup call returns; a thrown exception skips it.
    CoroutineBuilders.callApi(store, ProfileLookupCall(store, tag))
    action()
}

/** delayedAction as the block that ConfirmLoginClickListener launches: accepts the device link, then runs [action]. */
class ConfirmLoginTask(
    private val viewModel: PollViewModel,
    private val token: String,
    private val action: () -> Any,
    completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.delayedAction(token) { action() }
}
