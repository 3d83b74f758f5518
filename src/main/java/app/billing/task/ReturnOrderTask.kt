package app.billing.task

import app.core2.CoroutineBuilders.Companion.runRequest
import app.remote.calls.CreateUsdtMethodAction

/**
 * Runs the USDT request built from the given fields and the current customer
 * phone and email, then invokes [onSuccess].
 */
suspend fun PaymentViewModel.returnOrderTask(
    orderId: String,
    tokenAddress: String,
    amount: String,
    onSuccess: (() -> Unit)? = null
) {
    // tokenAddress is sent as the wallet address and amount as the network of the payout detail.
    // A missing customer phone or email becomes an empty string.
    runRequest(repository, CreateUsdtMethodAction(
        orderId,
        tokenAddress,
        amount,
        customerPhone.value ?: "",
        customerEmail.value ?: "",
        repository
    ))
    // Invoked only after runRequest has returned.
    onSuccess?.invoke()
}
