/*
 * Calls getSubscriptionSummary on dataSource.api and returns the result untyped.
 */
package app.remote.calls

suspend fun localCacheClearCall(dataSource: PurchaseManager): Any {
    return dataSource.api.getSubscriptionSummary()
}
