package app.billing.task

import app.core2.CoroutineBuilders.Companion.runRequest
import app.remote.calls.CreateZaloMethodCall
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the Zalo request built from the given fields and the current customer
 * phone and email, then invokes [onSuccess].
 */
suspend fun PaymentViewModel.reserveStockTask(
    method: String,
    holder: String,
    phone: String,
    onSuccess: (() -> Unit)? = null
) {
    // A missing customer phone or email becomes an empty string.
    runRequest(repository, CreateZaloMethodCall(
        payoutMethodId = method,
        holderName = holder,
        phoneNumber = phone,
        contactName = customerPhone.value ?: "",
        contactEmail = customerEmail.value ?: "",
        billingRepository = repository
    ))
    // Invoked only after runRequest has returned.
    onSuccess?.invoke()
}

/** The form the ZaloPay dialog launches (from Java): the selected payout method and the entered fields. */
class ReserveStockTask(private val viewModel: PaymentViewModel, private val method: String?, private val holder: String, private val phone: String, private val onSuccess: (() -> Unit)?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.reserveStockTask(method.orEmpty(), holder, phone, onSuccess)
}
