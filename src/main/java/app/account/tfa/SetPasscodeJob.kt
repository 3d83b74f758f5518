/*
 * Stores the given passcode in the shared `passcodeBody` and sends the body in a `PasscodeCall`
 * request, then calls `onComplete`.
 */
package app.account.tfa

import app.core2.CoroutineBuilders
import app.remote.calls.PasscodeCall

suspend fun setPasscodeJob(viewModel: PasscodeViewModel, passcode: String, onComplete: () -> Unit) {
    // The body is updated before the request is built, so the request carries the new passcode.
    viewModel.passcodeBody.passcode = passcode
    CoroutineBuilders.executeRequest(
        viewModel.passcodeApi, PasscodeCall(viewModel.passcodeApi, viewModel.passcodeBody, null)
    )
    onComplete()
}
