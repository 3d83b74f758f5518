/*
 * Loads one of PayoutMethodViewModel's lists from the repository into its stream, chosen by kind;
 * an answer without results emits an empty list.
 */
package app.billing.task

import app.base.BaseViewModel
import app.remote.calls.getPayoutMethods
import app.remote.calls.getPayoutOptions
import kotlinx.coroutines.CoroutineScope

/** The loads of PayoutMethodViewModel: kind 0 the user's payout methods, kind 1 the payout options. */
class LoadWalletsCoroutine(private val viewModel: PayoutMethodViewModel, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Any kind other than 0 or 1 loads and emits nothing.
            when (kind) {
                0 -> viewModel.payoutMethods.emit(viewModel.repository.getPayoutMethods().data?.results ?: emptyList())
                1 -> viewModel.walletSettingsState.emit(viewModel.repository.getPayoutOptions().data?.results ?: emptyList())
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Cancellation is rethrown so that the coroutine ends rather than being reported as an
            // error.
            throw e
        } catch (e: Exception) {
            BaseViewModel.handleError(viewModel, e, false, {}, {}, {})
        }
    }
}
