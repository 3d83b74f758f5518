package app.account.tfa

import app.core2.CoroutineBuilders
import app.remote.calls.FetchAllRequest

suspend fun loadRecoveryEmail(viewModel: PasscodeViewModel, onComplete: () -> Unit) {
    // Overwrites any earlier recovery email; a response without data leaves it null.
    viewModel.passcodeBody.recoveryEmail = CoroutineBuilders.executeRequest(
        viewModel.passcodeApi, FetchAllRequest(viewModel.passcodeApi, null)
    ).data?.recoveryEmail
    // Runs only after the request returns; a thrown failure skips the callback.
    onComplete()
}
