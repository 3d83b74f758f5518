package app.account.tfa

import app.remote.calls.saveRecoveryEmail

/** Sets the recovery email on the passcode body, submits the body, then calls onDone.
 */
class SendRecoveryEmailJob(
    private val viewModel: PasscodeViewModel,
    private val email: String,
    private val onDone: () -> Unit
) {
    suspend fun run() {
        // The email must be set on the body before saving, because the save call sends that body.
        viewModel.passcodeBody.recoveryEmail = email
        viewModel.passcodeApi.saveRecoveryEmail(viewModel.passcodeBody)
        onDone()
    }
}
