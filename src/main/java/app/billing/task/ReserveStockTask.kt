package app.billing.task

import app.core2.CoroutineBuilders.Companion.runRequest
import app.remote.calls.CreateZaloMethodCall

/**
 * Runs the Zalo request built from the given fields and the current customer
 * phone and email, then invokes [onSuccess].
 */
suspend fun PaymentViewModel.reserveStockTask(
    orderId: String,
    itemId: String,
    quantity: String,
    onSuccess: (() -> Unit)? = null
) {
    // itemId is sent as transactionId and quantity as qrAsset. A missing customer phone or email
    // becomes an empty string.
    runRequest(repository, CreateZaloMethodCall(
        orderId = orderId,
        transactionId = itemId,
        qrAsset = quantity,
        customerPhone = customerPhone.value ?: "",
        customerEmail = customerEmail.value ?: "",
        repository = repository
    ))
    // Invoked only after runRequest has returned.
    onSuccess?.invoke()
}
