package app.remote.calls

/**
 * Forwards deviceId unchanged to cancelEvent and returns its result, untyped.
 */
suspend fun deviceRemoveCall(deviceId: String, repository: ChannelTask): Any {
    return repository.api.cancelEvent(deviceId)
}

/** The call as an object, in the argument order its callers use. */
class DeviceRemoveCall(private val deviceId: String, private val repository: ChannelTask, completion: Any? = null) {
    suspend operator fun invoke() = deviceRemoveCall(deviceId, repository)
}
