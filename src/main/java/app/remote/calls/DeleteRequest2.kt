/*
 * Passes the ID to getPostsSummary and returns its result unchanged.
 */
package app.remote.calls

suspend fun PurchaseManager.deleteRequest2(id: String): Any? {
    return api.getPostsSummary(id)
}
