package app.billing.task

import app.core2.CoroutineBuilders.Companion.runRequest
import app.remote.calls.CreateBankTransferMethodLambda

/**
 * Runs the bank transfer request built from the given fields and the current customer
 * phone and email, then invokes [onSuccess].
 */
suspend fun PaymentViewModel.submitOrderTask(
    fullName: String,
    address: String,
    email: String,
    phone: String,
    onSuccess: (() -> Unit)? = null
) {
    // A missing customer phone or email is sent as an empty string, never null. The customer
    // values are read once, when the request is built.
    runRequest(repository, CreateBankTransferMethodLambda(
        fullName = fullName,
        address = address,
        email = email,
        phone = phone,
        customerPhone = customerPhone.value ?: "",
        customerEmail = customerEmail.value ?: "",
        repository = repository
    ))
    // Runs only once runRequest has returned, so callers see it strictly after the request step.
    onSuccess?.invoke()
}
