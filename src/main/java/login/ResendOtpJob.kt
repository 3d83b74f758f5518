/*
 * Syncs view-model state, then sends LoginWithIdentifier through the repository, with the pending
 * input as the code (empty when null). The constructor's otpCode goes in as identifierType. It
 * then refreshes data and calls onComplete after 300 ms.
 */
package login

import kotlinx.coroutines.delay
import app.remote.calls.LoginWithIdentifier

internal class ResendOtpJob(
    private val viewModel: AccountViewModel,
    private val phoneNumber: String,
    private val otpCode: String,
    private val onComplete: () -> Unit,
) {
    suspend fun run() {
        viewModel.syncState()
        viewModel.repository.withContext(
            LoginWithIdentifier(
                identifierType = otpCode,
                identifierValue = phoneNumber,
                otpCode = viewModel.pendingInput ?: "",
                repository = viewModel.repository,
            )
        )
        viewModel.refreshData()
        delay(300)
        onComplete()
    }
}
