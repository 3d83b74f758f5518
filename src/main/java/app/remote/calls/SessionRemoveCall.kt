package app.remote.calls

/**
 * Forwards sessionId unchanged to getChannelFeatureToggles and returns its result.
 */
suspend fun sessionRemoveCall(sessionId: String, repository: SpaceRepository): Any {
    return repository.api.getChannelFeatureToggles(sessionId)
}
