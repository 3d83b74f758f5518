package app.billing.task

import app.core2.CoroutineBuilders.Companion.runRequest
import app.remote.calls.CreateMomoMethodRequest

/**
 * Runs the MoMo request built from the given fields and the current customer
 * phone and email, then invokes [onSuccess].
 */
suspend fun PaymentViewModel.removeItemTask(
    orderId: String,
    itemId: String,
    qrAsset: String,
    onSuccess: (() -> Unit)? = null
) {
    // itemId is sent as transactionId. A missing customer phone or email is sent as an empty
    // string rather than null.
    runRequest(repository, CreateMomoMethodRequest(
        orderId = orderId,
        transactionId = itemId,
        qrAsset = qrAsset,
        customerPhone = customerPhone.value ?: "",
        customerEmail = customerEmail.value ?: "",
        repository = repository
    ))
    // Invoked only after runRequest has returned.
    onSuccess?.invoke()
}
