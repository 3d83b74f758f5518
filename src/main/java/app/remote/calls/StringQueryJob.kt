package app.remote.calls

/**
 * Background job that requests the event gift bag for the given query.
 */
class StringQueryJob(
    private val repository: ProfileFetcher,
    private val query: String,
) {
    suspend fun run(): Any? {
        // Returns the API result untyped; callers must cast it.
        return repository.api.getEventGiftBag(query)
    }
}
