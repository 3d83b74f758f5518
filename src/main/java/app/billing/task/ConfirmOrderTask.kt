package app.billing.task

import app.core2.CoroutineBuilders.Companion.runRequest
import app.remote.calls.createEWalletMethodJob
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the e-wallet request built from the given fields and the current customer
 * phone and email, then invokes [onSuccess].
 */
suspend fun PaymentViewModel.confirmOrderTask(
    method: String,
    provider: String,
    account: String,
    holder: String,
    onSuccess: (() -> Unit)? = null
) {
    // The provider is the wallet name, the account its phone number and the holder the account
    // name. A missing customer phone or email becomes an empty string.
    runRequest(repository, suspend { createEWalletMethodJob(
        method,
        provider,
        account,
        holder,
        customerPhone.value ?: "",
        customerEmail.value ?: "",
        repository
    ) })
    // Invoked only after runRequest has returned.
    onSuccess?.invoke()
}

/** The form the e-wallet dialog launches (from Java): the selected payout method and the entered fields. */
class ConfirmOrderTask(private val viewModel: PaymentViewModel, private val method: String?, private val provider: String, private val account: String, private val holder: String, private val onSuccess: (() -> Unit)?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.confirmOrderTask(method.orEmpty(), provider, account, holder, onSuccess)
}
