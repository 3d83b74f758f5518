package app.billing.task

import app.core2.CoroutineBuilders.Companion.runRequest
import app.remote.calls.CreateVaiWalletMethodSuspend
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the wallet request built from the given fields and the current customer
 * phone and email, then invokes [onSuccess].
 */
suspend fun PaymentViewModel.applyCouponTask(
    method: String,
    code: String,
    onSuccess: (() -> Unit)? = null
) {
    // code is the entered wallet address. A missing customer phone or email becomes an empty
    // string.
    runRequest(repository, CreateVaiWalletMethodSuspend(
        payoutMethodId = method,
        walletAddress = code,
        contactName = customerPhone.value ?: "",
        contactEmail = customerEmail.value ?: "",
        holder = repository
    ))
    // Invoked only after runRequest has returned.
    onSuccess?.invoke()
}

/** The form the wallet dialog launches (from Java): the selected payout method and the entered wallet address. */
class ApplyCouponTask(private val viewModel: PaymentViewModel, private val method: String?, private val code: String, private val onSuccess: (() -> Unit)?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.applyCouponTask(method.orEmpty(), code, onSuccess)
}
