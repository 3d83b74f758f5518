package app.remote.calls

/**
 * Forwards mediaId unchanged to getOrganizationInvitation and returns its result.
 */
suspend fun mediaDeleteCall(repository: LikeTask, mediaId: String): Any {
    return repository.api.getOrganizationInvitation(mediaId)
}

/** The call as an object, in the argument order its callers use. */
class MediaDeleteCall(private val repository: LikeTask, private val mediaId: String, completion: Any? = null) {
    suspend operator fun invoke() = mediaDeleteCall(repository, mediaId)
}
