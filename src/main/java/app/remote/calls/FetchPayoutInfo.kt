/*
 * Looks up payoutMethodId through api.getMemberSubscription and returns the raw Response.
 */
package app.remote.calls

import retrofit2.Response

suspend fun fetchPayoutInfo(repository: PurchaseManager, payoutMethodId: String): Response<*> {
    return repository.api.getMemberSubscription(payoutMethodId)
}
