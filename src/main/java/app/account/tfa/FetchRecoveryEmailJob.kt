package app.account.tfa

import app.remote.calls.loadCurrent

/** Calls loadCurrent(), stores the recovery email on the passcode body,
 *  then passes the result to the caller.
 */
class FetchRecoveryEmailJob(
    private val viewModel: PasscodeViewModel,
    private val onResult: (com.drasavio.android.model.PasscodeModel?) -> Unit
) {
    suspend fun run() {
        val result = viewModel.passcodeApi.loadCurrent()
        val model = result.data
        // A null model clears the stored recovery email, and onResult still gets the null.
        viewModel.passcodeBody.recoveryEmail = model?.recoveryEmail
        onResult.invoke(model)
    }
}
