package app.remote.calls

/**
 * Forwards sessionId unchanged to getDirectDonationConfig and returns its result.
 */
suspend fun sessionFetchCall(sessionId: String, repository: SpaceRepository): Any {
    return repository.api.getDirectDonationConfig(sessionId)
}

/** The call as an object, in the argument order its callers use. */
class SessionFetchCall(private val sessionId: String, private val repository: SpaceRepository, completion: Any? = null) {
    suspend operator fun invoke() = sessionFetchCall(sessionId, repository)
}
