package app.remote.calls

/** Requests the own channel and returns the raw response. */
internal class ReloadWithoutCacheJob(private val repository: SpaceRepository) {
    /**
     * Passes false to getOrCreateMyChannel and returns the response unchanged.
     */
    suspend operator fun invoke() = repository.api.getOrCreateMyChannel(false)
}
