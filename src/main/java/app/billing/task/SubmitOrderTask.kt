package app.billing.task

import app.core2.CoroutineBuilders.Companion.runRequest
import app.remote.calls.CreateBankTransferMethodLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the bank transfer request built from the given fields and the current customer
 * phone and email, then invokes [onSuccess].
 */
suspend fun PaymentViewModel.submitOrderTask(
    method: String,
    account: String,
    holder: String,
    bank: String,
    onSuccess: (() -> Unit)? = null
) {
    // A missing customer phone or email is sent as an empty string, never null. The customer
    // values are read once, when the request is built.
    runRequest(repository, CreateBankTransferMethodLambda(
        payoutMethodId = method,
        accountNumber = account,
        holderName = holder,
        bankName = bank,
        contactName = customerPhone.value ?: "",
        contactEmail = customerEmail.value ?: "",
        repository = repository
    ))
    // Runs only once runRequest has returned, so callers see it strictly after the request step.
    onSuccess?.invoke()
}

/** The form submitPayment launches: the selected payout method and the entered bank fields. */
class SubmitOrderTask(private val viewModel: PaymentViewModel, private val method: String?, private val account: String, private val holder: String, private val bank: String, private val onSuccess: (() -> Unit)?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitOrderTask(method.orEmpty(), account, holder, bank, onSuccess)
}
