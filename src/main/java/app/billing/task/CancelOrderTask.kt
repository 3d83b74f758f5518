package app.billing.task

import app.core2.CoroutineBuilders.Companion.runRequest
import app.remote.calls.createBankTransferMethodUsLambda

/**
 * Runs the US bank transfer request built from the given fields, then invokes [onSuccess].
 */
suspend fun PaymentViewModel.cancelOrderTask(
    orderId: String,
    fullName: String,
    address: String,
    phone: String,
    email: String,
    reason: String,
    contactPhone: String,
    contactEmail: String,
    onSuccess: (() -> Unit)? = null
) {
    // The arguments are positional Strings. Here fullName comes before address, unlike the order
    // in updateOrderTask.
    runRequest(repository, suspend { createBankTransferMethodUsLambda(
        orderId,
        phone,
        fullName,
        address,
        email,
        reason,
        contactPhone,
        contactEmail,
        repository
    ) })
    // Invoked only after runRequest has returned.
    onSuccess?.invoke()
}
