/*
 * Sends the shared `passcodeBody` in a passcode submit request, then calls `onComplete`.
 */
package app.account.tfa

import app.core2.CoroutineBuilders
import app.remote.calls.PasscodeSubmitJob

suspend fun removePasscode(viewModel: PasscodeViewModel, onComplete: () -> Unit) {
    CoroutineBuilders.executeRequest(
        viewModel.passcodeApi, PasscodeSubmitJob(viewModel.passcodeApi, viewModel.passcodeBody, null)
    )
    onComplete()
}
