package app.billing.task

import app.core2.CoroutineBuilders.Companion.runRequest
import app.remote.calls.CreateZelleMethodCall
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the Zelle request built from the given fields and the current customer
 * phone and email, then invokes [onSuccess].
 */
suspend fun PaymentViewModel.shipOrderTask(
    method: String,
    holder: String,
    contact: String,
    onSuccess: (() -> Unit)? = null
) {
    // contact is the Zelle email or phone number. A missing customer phone or email becomes an
    // empty string.
    runRequest(repository, CreateZelleMethodCall(
        payoutMethodId = method,
        holderName = holder,
        emailPhoneNumber = contact,
        contactName = customerPhone.value ?: "",
        contactEmail = customerEmail.value ?: "",
        billingRepository = repository
    ))
    // Invoked only after runRequest has returned.
    onSuccess?.invoke()
}

/** The form the Zelle dialog launches (from Java): the selected payout method and the entered fields. */
class ShipOrderTask(private val viewModel: PaymentViewModel, private val method: String?, private val holder: String, private val contact: String, private val onSuccess: (() -> Unit)?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.shipOrderTask(method.orEmpty(), holder, contact, onSuccess)
}
