package app.billing.task

import app.core2.CoroutineBuilders.Companion.runRequest
import app.remote.calls.CreateVaiWalletMethodSuspend

/**
 * Runs the wallet request built from the given fields and the current customer
 * phone and email, then invokes [onSuccess].
 */
suspend fun PaymentViewModel.applyCouponTask(
    orderId: String,
    code: String,
    onSuccess: (() -> Unit)? = null
) {
    // code is sent as transactionId, and no qrAsset is passed. A missing customer phone or email
    // becomes an empty string.
    runRequest(repository, CreateVaiWalletMethodSuspend(
        orderId = orderId,
        transactionId = code,
        customerPhone = customerPhone.value ?: "",
        customerEmail = customerEmail.value ?: "",
        repository = repository
    ))
    // Invoked only after runRequest has returned.
    onSuccess?.invoke()
}
