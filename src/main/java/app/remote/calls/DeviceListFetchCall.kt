package app.remote.calls

/**
 * Takes no input; returns whatever getSupportedSocialPlatforms yields, untyped as Any.
 */
suspend fun deviceListFetchCall(repository: ChannelTask): Any {
    return repository.api.getSupportedSocialPlatforms()
}

/** The call as an object, in the argument order its callers use. */
class DeviceListFetchCall(private val repository: ChannelTask, completion: Any? = null) {
    suspend operator fun invoke() = deviceListFetchCall(repository)
}
