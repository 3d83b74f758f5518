/*
 * Syncs state, then sends UpdateUserNameLambda with verifyType "reset" when verifyStep is
 * "VERIFY_TO_RESET_PASSWORD", and "verify" otherwise, passing input as carrier. It then stores
 * input in errorText, refreshes, waits 500 ms and calls onDone.
 */
package login

import kotlinx.coroutines.delay
import app.remote.calls.UpdateUserNameLambda

internal class VerifyCodeJob(
    private val viewModel: AccountViewModel,
    private val input: String,
    private val onDone: () -> Unit,
) {
    suspend fun run() {
        viewModel.syncState()
        val step = if (viewModel.verifyStep == "VERIFY_TO_RESET_PASSWORD") "reset" else "verify"
        viewModel.repository.withContext(
            UpdateUserNameLambda(
                verifyCode = viewModel.verifyCode,
                verifyType = step,
                phoneNumber = viewModel.pendingInput,
                carrier = input,
                kind = viewModel.type,
                repository = viewModel.repository,
            )
        )
        viewModel.errorText = input
        viewModel.refreshData()
        delay(500)
        onDone()
    }
}
