/*
 * Writes the OTP into the shared passcode body before verifying so that the request carries it,
 * and calls onDone once verifyPasscode returns.
 */
package app.account.tfa

import app.remote.calls.verifyPasscode

/** Stores the OTP digits then calls verifyPasscode.
 */
class SetOtpJob(
    private val viewModel: PasscodeViewModel,
    private val otp: String,
    private val onDone: () -> Unit
) {
    suspend fun run() {
        viewModel.passcodeBody.otp = otp
        viewModel.passcodeApi.verifyPasscode(viewModel.passcodeBody)
        onDone()
    }
}
