package app.remote.calls

/**
 * Forwards sessionId unchanged to getDirectDonationConfig and returns its result.
 */
suspend fun sessionFetchCall(sessionId: String, repository: SpaceRepository): Any {
    return repository.api.getDirectDonationConfig(sessionId)
}
