package app.remote.calls

/**
 * Sends a space information update to the API.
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
        repository.api.updateSpaceInfo(spaceId, spaceName, 1, typeCode, timestamp, description)
}
