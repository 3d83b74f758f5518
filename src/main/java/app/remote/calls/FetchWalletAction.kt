/*
 * Invoke cancels the subscription with the given id through source.api.
 */
package app.remote.calls

class FetchWalletAction(private val source: PurchaseManager,private val id: String) {
    suspend operator fun invoke() = source.api.cancelSubscription(id)
}
