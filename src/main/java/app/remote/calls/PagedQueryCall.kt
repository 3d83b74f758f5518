package app.remote.calls

/**
 * Page size is fixed at 10 and channelId at "0"; apiVersion becomes postFilterType.
 */
suspend fun PostRepository.pagedQueryCall(offset: Long, apiVersion: String) = api.getMyChannelThreadsBefore(limit = 10, pinned = "0", createdAtLt = offset, mediaType = apiVersion)

/** The call as an object, in the argument order its callers use. */
class PagedQueryCall(private val repository: PostRepository, private val offset: Long, private val apiVersion: String, completion: Any? = null) {
    suspend operator fun invoke() = repository.pagedQueryCall(offset, apiVersion)
}
