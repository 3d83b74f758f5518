package app.billing.task

import app.core2.CoroutineBuilders.Companion.runRequest
import app.remote.calls.CreateEWalletMethodJob

/**
 * Runs the e-wallet request built from the given fields and the current customer
 * phone and email, then invokes [onSuccess].
 */
suspend fun PaymentViewModel.confirmOrderTask(
    orderId: String,
    amount: String,
    token: String,
    txHash: String,
    onSuccess: (() -> Unit)? = null
) {
    // The arguments are positional: token comes before amount. A missing customer phone or email
    // becomes an empty string.
    runRequest(repository, CreateEWalletMethodJob(
        orderId,
        token,
        amount,
        txHash,
        customerPhone.value ?: "",
        customerEmail.value ?: "",
        repository
    ))
    // Invoked only after runRequest has returned.
    onSuccess?.invoke()
}
