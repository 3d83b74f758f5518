package app.remote.calls

/**
 * Passes userId unchanged as the only argument to getSessionsByUrl.
 */
suspend fun profileFetchCall(repository: JoinTask, userId: String): Any {
    return repository.api.getSessionsByUrl(userId)
}

/** The call as an object, in the argument order its callers use. */
class ProfileFetchCall(private val repository: JoinTask, private val userId: String, completion: Any? = null) {
    suspend operator fun invoke() = profileFetchCall(repository, userId)
}
