package app.remote.calls

/**
 * Background job that requests the payout configurations.
 */
class ClearCacheJob2(
    private val repository: PurchaseManager,
) {
    suspend operator fun invoke(): Any? {
        // Returns the API result untyped; callers must cast it.
        return repository.api.getPayoutConfigs()
    }
}
