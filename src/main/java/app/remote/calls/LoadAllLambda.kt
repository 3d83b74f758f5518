/*
 * Requests the payout countries from the PurchaseManager API, taking no arguments.
 */
package app.remote.calls

internal class LoadAllLambda(private val repository: PurchaseManager) {
    suspend operator fun invoke() = repository.api.getPayoutCountries()
}
