/*
 * Fetches the current balance from the purchase API on invoke.
 */
package app.remote.calls

internal class RefreshLambda(
    private val store: PurchaseManager, completion: Any? = null
) {
    suspend operator fun invoke() = store.api.getBalance()
}
