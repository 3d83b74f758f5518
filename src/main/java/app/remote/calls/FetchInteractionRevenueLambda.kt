/*
 * Passes the id straight to the api's interaction revenue call and returns its Response.
 */
package app.remote.calls

import retrofit2.Response

suspend fun fetchInteractionRevenueLambda(repository: PurchaseManager, id: String): Response<*> {
    return repository.api.getInteractionRevenue(id)
}
