/*
 * Looks up the event bill for one charge id through the purchase API.
 */
package app.remote.calls

suspend fun FetchStatusRequest(chargeId: String, repository: PurchaseManager) = repository.api.getEventBill(chargeId)
