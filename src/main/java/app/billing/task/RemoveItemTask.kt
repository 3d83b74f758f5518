package app.billing.task

import app.core2.CoroutineBuilders.Companion.runRequest
import app.remote.calls.CreateMomoMethodRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the MoMo request built from the given fields and the current customer
 * phone and email, then invokes [onSuccess].
 */
suspend fun PaymentViewModel.removeItemTask(
    method: String,
    holder: String,
    phone: String,
    onSuccess: (() -> Unit)? = null
) {
    // A missing customer phone or email is sent as an empty string rather than null.
    runRequest(repository, suspend { CreateMomoMethodRequest(
        payoutMethodId = method,
        holderName = holder,
        phoneNumber = phone,
        contactName = customerPhone.value ?: "",
        contactEmail = customerEmail.value ?: "",
        repository = repository
    ) })
    // Invoked only after runRequest has returned.
    onSuccess?.invoke()
}

/** The form the MoMo dialog launches (from Java): the selected payout method and the entered fields. */
class RemoveItemTask(private val viewModel: PaymentViewModel, private val method: String?, private val holder: String, private val phone: String, private val onSuccess: (() -> Unit)?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.removeItemTask(method.orEmpty(), holder, phone, onSuccess)
}
