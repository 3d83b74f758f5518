package app.qr

import app.core2.CoroutineBuilders
import app.remote.calls.ProfileLookupCall

internal suspend fun PollViewModel.delayedAction(tag: String, action: () -> Unit) {
    // The action runs only after the lookup call returns; a thrown exception skips it.
    CoroutineBuilders.callApi(store, ProfileLookupCall(store, tag))
    action()
}
