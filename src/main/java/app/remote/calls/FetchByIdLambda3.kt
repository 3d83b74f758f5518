/*
 * Invoking it deletes the payout configuration with the given id through the API.
 */
package app.remote.calls

import app.remote.calls.PurchaseManager

class FetchByIdLambda3(private val id: String, private val repository: PurchaseManager) {
    suspend operator fun invoke() = repository.api.deletePayoutConfig(id)
}
