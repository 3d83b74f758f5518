/*
 * Submits the given payout request body through the purchase manager's API.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.PayoutRequestBody
import app.remote.calls.PurchaseManager

class RequestPayoutLambda(private val repository: PurchaseManager, private val payoutBody: PayoutRequestBody) {
    suspend operator fun invoke() = repository.api.requestPayout(payoutBody)
}
