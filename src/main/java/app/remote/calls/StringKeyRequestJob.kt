package app.remote.calls

/**
 * Background job that deletes the subscription package with the given key.
 */
class StringKeyRequestJob(
    private val key: String,
    private val repository: EventApi,
) {
    suspend fun run(): Any? {
        // The key is passed as given; an empty key is not rejected.
        return repository.api.deleteSubscriptionPackage(key)
    }
}
