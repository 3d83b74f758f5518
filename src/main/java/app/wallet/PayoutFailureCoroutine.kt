/*
 * Handles a failed payout request: it records a "failed" withdrawal event with the method, option
 * id, endpoint kind, error code, message and fee, then reacts only to 422 errors, either showing
 * the message briefly or, when level-2 identification is required, calling onUnauthorized after a
 * one-second pause.
 */
package app.wallet

import app.base.launchInLifecycleScope
import com.drasavio.android.base.BaseErrorResponse
import com.drasavio.android.model.AvailableMethodModel
import kotlinx.coroutines.delay

class PayoutFailureHandler(
    private val viewModel: WithdrawViewModel,
    private val payoutMethod: AvailableMethodModel?,
    private val extraId: String?,
    private val apiEndpoint: String?,
    private val onUnauthorized: () -> Unit,
    completion: Any? = null
) : suspend (BaseErrorResponse?) -> Unit {
    override suspend fun invoke(baseError: BaseErrorResponse?) { with(viewModel) {
    val method = payoutMethod?.methodTrackingName() ?: ""
    val payoutOptionId = extraId ?: ""
    // With a null error this yields the string "null", since toString is called on a nullable
    // value.
    val error = baseError?.errorCode.toString()
    val message = baseError?.message ?: ""
    val fee = fee.value.toDouble().toString()
    // An endpoint containing "saving" in any case counts as standard; a null or other endpoint
    // counts as express.
    val endpoint = if ((apiEndpoint ?: "").contains("saving", ignoreCase = true)) {
        "standard"
    } else {
        "express"
    }

    //Prepare track events
    WithdrawViewModel.sendWithdrawalEvent(
        this,
        "failed",
        method,
        payoutOptionId,
        endpoint,
        message,
        error,
        fee, "", "", 0
    )

    if (baseError != null && baseError.errorCode == 422) {
        val code = baseError.code
        if (code != "identification_level_2_required") {
            launchInLifecycleScope {
                errorNotifyCoroutine(baseError)
            }
        } else {
            delay(1000)
            onUnauthorized()
        }
    }
}
} }
