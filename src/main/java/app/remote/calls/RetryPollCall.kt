package app.remote.calls

/**
 * Fetches the first page of follow requests to the user's channel; later pages follow the next link.
 */
class RetryPollCall(private val repository: ChannelTask, completion: Any? = null) {
    suspend operator fun invoke() = repository.api.getFollowRequests(1, repository.pageSize)
}
