/*
 * Writes the OTP into the shared `passcodeBody` and then sends the body for passcode verification.
 * `onComplete` runs after the request returns.
 */
package app.account.tfa

import app.core2.CoroutineBuilders
import app.remote.calls.VerifyPasscodeContinuation

suspend fun verifyOtp(viewModel: PasscodeViewModel, otp: String, onComplete: () -> Unit) {
    viewModel.passcodeBody.otp = otp
    CoroutineBuilders.executeRequest(
        viewModel.passcodeApi, VerifyPasscodeContinuation(viewModel.passcodeApi, viewModel.passcodeBody, null)
    )
    onComplete()
}
