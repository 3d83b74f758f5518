package app.remote.calls

/**
 * Background job that requests the payout configurations.
 */
class ClearCacheJob2(
    private val repository: PurchaseManager,
) {
    suspend fun run(): Any? {
        // Returns the API result untyped; callers must cast it.
        return repository.api.getPayoutConfigs()
    }
}
