package app.remote.calls

/**
 * Forwards userId unchanged to acceptDeviceLink and returns its result.
 */
suspend fun profileLookupCall(repository: JoinTask, userId: String): Any {
    return repository.api.acceptDeviceLink(userId)
}
