package app.remote.calls

/**
 * Forwards userId unchanged to acceptDeviceLink and returns its result.
 */
suspend fun profileLookupCall(repository: JoinTask, userId: String): Any {
    return repository.api.acceptDeviceLink(userId)
}

/** The call as an object, in the argument order its callers use. */
class ProfileLookupCall(private val repository: JoinTask, private val userId: String, completion: Any? = null) {
    suspend operator fun invoke() = profileLookupCall(repository, userId)
}
