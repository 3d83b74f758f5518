/*
 * Fetches the passcode data and copies its recovery email into the view model's shared
 * `passcodeBody`, then calls `onComplete`.
 */
package app.account.tfa

import app.core2.CoroutineBuilders
import app.remote.calls.FetchAllRequest
import com.drasavio.android.model.PasscodeModel

suspend fun loadRecoveryEmail(viewModel: PasscodeViewModel, onComplete: () -> Unit) {
    // The safe cast means null response data leaves `recoveryEmail` set to null and does not
    // throw.
    viewModel.passcodeBody.recoveryEmail = (CoroutineBuilders.executeRequest(
        viewModel.passcodeApi, FetchAllRequest(viewModel.passcodeApi, null)
    ).data as PasscodeModel?)?.recoveryEmail
    onComplete()
}
