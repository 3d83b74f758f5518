package app.remote.calls

/** Drops the parsed posts that [repository] keeps in memory, so none outlives a cleared cache. */
class EvictCacheLambda(private val repository: FeedPostRepository) {
    fun run() = repository.models.evictAll()
}
