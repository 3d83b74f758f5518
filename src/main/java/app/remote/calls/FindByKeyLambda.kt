/*
 * Defers fetching the payout methods for one key until invoked.
 */
package app.remote.calls

internal class FindByKeyLambda(
    private val key: String,
    private val repository: PurchaseManager
) {
    suspend operator fun invoke() = repository.api.getPayoutMethods(key)
}
