/*
 * Sends the shared `passcodeBody` through `SubmitPasscodeContinuation`, then calls `onComplete`.
 * Any values the body needs must be set earlier.
 */
package app.account.tfa

import app.core2.CoroutineBuilders
import app.remote.calls.SubmitPasscodeContinuation

suspend fun submitPasscode(viewModel: PasscodeViewModel, onComplete: () -> Unit) {
    CoroutineBuilders.executeRequest(
        viewModel.passcodeApi, SubmitPasscodeContinuation(viewModel.passcodeApi, viewModel.passcodeBody, null)
    )
    onComplete()
}
