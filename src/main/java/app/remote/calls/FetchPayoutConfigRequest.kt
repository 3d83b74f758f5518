/*
 * Returns the getPayoutConfigDetail response for the stored key, using the manager's api.
 */
package app.remote.calls

class  FetchPayoutConfigRequest(private val key: String, private val database: PurchaseManager) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val d = database.api
        return d.getPayoutConfigDetail(key)
    }
}
