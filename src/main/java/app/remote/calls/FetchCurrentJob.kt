package app.remote.calls

/**
 * Background job that requests the last post configuration
 * (no arguments).
 */
class FetchCurrentJob(
    private val repository: PostRepository,
) {
    suspend fun run(): Any? {
        // Returns the API result untyped; callers must cast it.
        return repository.api.getLastPostConfig()
    }
}

/** Requests the last post configuration (FetchCurrentJob's request); the result is returned untyped. */
suspend fun PostRepository.fetchConfig(): Any? = FetchCurrentJob(this).run()
