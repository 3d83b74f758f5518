package login

import app.remote.calls.ChangePasswordRequest
import app.core2.CoroutineBuilders

/** Sends the identifier and password to the repository, then calls [onComplete]. */
internal suspend fun AccountViewModel.asyncActionCoroutine(
    identifier: String,
    password: String,
    onComplete: () -> Unit,
) {

    // The result is discarded, so onComplete runs whenever execute returns without throwing.
    CoroutineBuilders.execute(
        repository,
        ChangePasswordRequest(identifier, password, repository, null)
    )
    onComplete()
}
