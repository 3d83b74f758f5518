package app.billing.task

import app.core2.CoroutineBuilders.Companion.runRequest
import app.remote.calls.CreatePaypalMethodRequest

/**
 * Runs the PayPal request built from the given fields and the current customer
 * phone and email, then invokes [onSuccess].
 */
suspend fun PaymentViewModel.refundOrderTask(
    orderId: String,
    amount: String,
    reason: String,
    onSuccess: (() -> Unit)? = null
) {
    // amount is sent as transactionId and reason as qrAsset. A missing customer phone or email
    // becomes an empty string.
    runRequest(repository, CreatePaypalMethodRequest(
        orderId = orderId,
        transactionId = amount,
        qrAsset = reason,
        customerPhone = customerPhone.value ?: "",
        customerEmail = customerEmail.value ?: "",
        repository = repository
    ))
    // Invoked only after runRequest has returned.
    onSuccess?.invoke()
}
