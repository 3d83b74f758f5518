package app.remote.calls

/**
 * Always requests page 1 with size 10; later pages are never fetched here.
 */
private suspend fun fetchPagedCall(repository: ChannelTask) =
    repository.api.getChallengeCampaigns(1, 10)

/** The call as an object, in the argument order its callers use. */
class FetchPagedCall(private val repository: ChannelTask, completion: Any? = null) {
    suspend operator fun invoke() = fetchPagedCall(repository)
}
