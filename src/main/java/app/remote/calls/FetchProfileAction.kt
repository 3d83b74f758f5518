/*
 * Invoke cancels the channel subscription with the given id through source.api.
 */
package app.remote.calls

class FetchProfileAction(private val source: PurchaseManager,private val id: String) {
    suspend operator fun invoke() = source.api.cancelChannelSubscription(id)
}
