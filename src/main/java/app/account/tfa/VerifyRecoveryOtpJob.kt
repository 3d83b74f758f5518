/*
 * Writes the OTP into the shared `passcodeBody` and then sends it through `VerifyRecoveryOtpCall`.
 * `onComplete` runs after the request returns.
 */
package app.account.tfa

import app.core2.CoroutineBuilders
import app.remote.calls.VerifyRecoveryOtpCall

suspend fun verifyRecoveryOtp(viewModel: PasscodeViewModel, otp: String, onComplete: () -> Unit) {
    viewModel.passcodeBody.otp = otp
    CoroutineBuilders.executeRequest(
        viewModel.passcodeApi, VerifyRecoveryOtpCall(viewModel.passcodeApi, viewModel.passcodeBody, null)
    )
    onComplete()
}
