package app.billing.task

import app.core2.CoroutineBuilders.Companion.runRequest
import app.remote.calls.createBankTransferMethodUsJob

/**
 * Runs the US bank transfer request built from the given fields, then invokes [onSuccess].
 */
suspend fun PaymentViewModel.updateOrderTask(
    orderId: String,
    fullName: String,
    address: String,
    phone: String,
    email: String,
    qrAsset: String,
    contactPhone: String,
    contactEmail: String,
    onSuccess: (() -> Unit)? = null
) {
    // The arguments are positional and all are Strings. The compiler cannot catch a swap, so this
    // order must match the function's parameter order.
    runRequest(repository, suspend { createBankTransferMethodUsJob(
        orderId,
        phone,
        address,
        fullName,
        email,
        qrAsset,
        contactPhone,
        contactEmail,
        repository
    ) })
    // Invoked only after runRequest has returned.
    onSuccess?.invoke()
}
