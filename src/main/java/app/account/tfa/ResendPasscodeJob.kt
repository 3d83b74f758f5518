package app.account.tfa

import kotlinx.coroutines.delay
import app.remote.calls.submitPasscode

/** syncState() + submitPasscode(), then refreshData(), a short delay and onDone().
 */
class ResendPasscodeJob(
    private val viewModel: PasscodeViewModel,
    private val onDone: () -> Unit
) {
    suspend fun run() {
        // State is synced before submitting, so the body sent matches the current state.
        viewModel.syncState()
        viewModel.passcodeApi.submitPasscode(viewModel.passcodeBody)
        viewModel.refreshData()
        // Waits 200 ms after the refresh before calling onDone.
        delay(200L)
        onDone()
    }
}
