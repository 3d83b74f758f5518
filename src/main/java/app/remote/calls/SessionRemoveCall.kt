package app.remote.calls

/**
 * Forwards sessionId unchanged to getChannelFeatureToggles and returns its result.
 */
suspend fun sessionRemoveCall(sessionId: String, repository: SpaceRepository): Any {
    return repository.api.getChannelFeatureToggles(sessionId)
}

/** The call as an object, in the argument order its callers use. */
class SessionRemoveCall(private val sessionId: String, private val repository: SpaceRepository, completion: Any? = null) {
    suspend operator fun invoke() = sessionRemoveCall(sessionId, repository)
}
