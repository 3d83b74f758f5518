package app.remote.calls

/**
 * Forwards deviceId unchanged to cancelEvent and returns its result, untyped.
 */
suspend fun deviceRemoveCall(deviceId: String, repository: ChannelTask): Any {
    return repository.api.cancelEvent(deviceId)
}
