/*
 * Passes the id string to getPostOrders on the PurchaseManager's api.
 */
package app.remote.calls

suspend fun fetchByIdSuspend(id: String, source: PurchaseManager) = source.api.getPostOrders(id)
