/*
 * Sends a single-id billing request for a payout, then runs the optional callback; the class wraps
 * this as a suspend function taking a CoroutineScope, the shape of a launch block.
 */
package app.billing.task

import app.core2.CoroutineBuilders.Companion.request
import app.remote.calls.SingleIdBillingCall
import kotlinx.coroutines.CoroutineScope

internal suspend fun PaymentViewModel.submitPayoutSuspend(payoutId: String, onDone: (() -> Unit)?) {
    // The response is ignored, so onDone runs whenever request returns normally.
    request(repository, SingleIdBillingCall(payoutId, repository))
    onDone?.invoke()
}

/** The form confirmPayment launches: looks up the entered wallet address, then runs [onDone]. */
class SubmitPayoutSuspend(private val viewModel: PaymentViewModel, private val payoutId: String, private val onDone: (() -> Unit)?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitPayoutSuspend(payoutId, onDone)
}
