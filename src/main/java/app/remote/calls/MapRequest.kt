package app.remote.calls

import app.device.DeviceInfo

/**
 * Sends fresh default params with only the device id added.
 */
suspend fun PushTokenRepository.mapRequest(): Any? {
    return api.requestToken(HashMap<String, String>(), DeviceInfo.getDeviceId())
}

/** The call as an object, in the argument order its callers use. */
class MapRequest(private val repository: PushTokenRepository, completion: Any? = null) {
    suspend operator fun invoke() = repository.mapRequest()
}
