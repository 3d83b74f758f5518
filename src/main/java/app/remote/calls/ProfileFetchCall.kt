package app.remote.calls

/**
 * Passes userId unchanged as the only argument to getSessionsByUrl.
 */
suspend fun profileFetchCall(repository: JoinTask, userId: String): Any {
    return repository.api.getSessionsByUrl(userId)
}
