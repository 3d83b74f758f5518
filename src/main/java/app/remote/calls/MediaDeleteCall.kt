package app.remote.calls

/**
 * Forwards mediaId unchanged to getOrganizationInvitation and returns its result.
 */
suspend fun mediaDeleteCall(repository: LikeTask, mediaId: String): Any {
    return repository.api.getOrganizationInvitation(mediaId)
}
