package app.remote.calls

/**
 * Fetches the first page of a channel's collection posts of one media type created before
 * [timestamp] (the built [PostRepository.getUserPostsByTitle] makes the same call).
 */
class SpaceInfoUpdateContinuation(
    private val typeCode: Int,
    private val timestamp: Long,
    private val spaceId: String,
    private val spaceName: String,
    private val description: String,
    private val repository: PostRepository
) : suspend () -> Any? {
    /**
     * The third argument is always 1; only the other fields come from the constructor, passed in
     * the order the API expects.
     */
    override suspend operator fun invoke(): Any? =
        repository.api.getChannelCollectionPosts(spaceId, spaceName, 1, typeCode, timestamp, description)
}
