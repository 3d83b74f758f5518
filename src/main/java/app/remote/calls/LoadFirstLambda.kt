/*
 * Fetches exclusive product packages from the PurchaseManager API, always passing "1".
 */
package app.remote.calls

internal class LoadFirstLambda(private val repository: PurchaseManager) {
    suspend operator fun invoke() = repository.api.getExclusiveProductPackages("1")
}
