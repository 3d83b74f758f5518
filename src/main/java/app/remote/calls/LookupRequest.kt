/*
 * A deferred call that lists the channel subscriptions for key through the PurchaseManager api.
 */
package app.remote.calls

class LookupRequest(
    private val key: String,
    private val repo: PurchaseManager,
    completion: Any? = null) : suspend () -> Any? {

    override suspend fun invoke() = repo.api.getChannelSubscriptions(key)
}
