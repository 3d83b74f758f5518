/*
 * Passes key to getTvsTransactions on dataSource.api and returns the untyped result.
 */
package app.remote.calls

suspend fun localCacheReadCall(key: String, dataSource: PurchaseManager): Any {
    return dataSource.api.getTvsTransactions(key)
}
