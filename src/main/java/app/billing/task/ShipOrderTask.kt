package app.billing.task

import app.core2.CoroutineBuilders.Companion.runRequest
import app.remote.calls.CreateZelleMethodCall

/**
 * Runs the Zelle request built from the given fields and the current customer
 * phone and email, then invokes [onSuccess].
 */
suspend fun PaymentViewModel.shipOrderTask(
    orderId: String,
    carrier: String,
    trackingNo: String,
    onSuccess: (() -> Unit)? = null
) {
    // carrier is sent as transactionId and trackingNo as qrAsset. A missing customer phone or
    // email becomes an empty string.
    runRequest(repository, CreateZelleMethodCall(
        orderId = orderId,
        transactionId = carrier,
        qrAsset = trackingNo,
        customerPhone = customerPhone.value ?: "",
        customerEmail = customerEmail.value ?: "",
        repository = repository
    ))
    // Invoked only after runRequest has returned.
    onSuccess?.invoke()
}
