package app.billing.task

import app.core2.CoroutineBuilders.Companion.runRequest
import app.remote.calls.CreatePaypalMethodRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the PayPal request built from the given fields and the current customer
 * phone and email, then invokes [onSuccess].
 */
suspend fun PaymentViewModel.changeOrderStatusTask(
    method: String,
    holder: String,
    email: String,
    onSuccess: (() -> Unit)? = null
) {
    // A missing customer phone or email becomes an empty string.
    runRequest(repository, suspend { CreatePaypalMethodRequest(
        payoutMethodId = method,
        holderName = holder,
        email = email,
        contactName = customerPhone.value ?: "",
        contactEmail = customerEmail.value ?: "",
        repository = repository
    ) })
    // Invoked only after runRequest has returned.
    onSuccess?.invoke()
}

/** The form the Payoneer dialog launches (from Java): the selected payout method and the entered fields. */
class ChangeOrderStatusTask(private val viewModel: PaymentViewModel, private val method: String?, private val holder: String, private val email: String, private val onSuccess: (() -> Unit)?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.changeOrderStatusTask(method.orEmpty(), holder, email, onSuccess)
}
