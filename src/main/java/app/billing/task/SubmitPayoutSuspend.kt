package app.billing.task

import app.core2.CoroutineBuilders.Companion.request
import app.remote.calls.SingleIdBillingCall

/**
 * onDone runs after the request returns, whatever its result.
 */
internal suspend fun PaymentViewModel.submitPayoutSuspend(payoutId: String, onDone: (() -> Unit)?) {
    request(repository, SingleIdBillingCall(payoutId, repository))
    onDone?.invoke()
}
