/*
 * Puts the access token in a map under access_token, adds the device id, and sends both with
 * endpoint and payload through connectGoogle.
 */
package app.remote.calls

import app.device.DeviceInfo

suspend fun sendAuthorizedRequestSuspend(
    accessToken: String,
    source: DownloadTask,
    endpoint: String?,
    payload: String?
) = run {
    val map = HashMap<String, String>()
    map.put("access_token", accessToken)
    // The device id is read again on every call rather than kept in the object.
    val s = DeviceInfo.deviceId()
    source.api.connectGoogle(map, s, endpoint, payload)
}

/** The call as an object, in the argument order its callers use. */
class SendAuthorizedRequestSuspend(private val accessToken: String, private val source: DownloadTask, private val endpoint: String?, private val payload: String?, completion: Any? = null) {
    suspend operator fun invoke() = sendAuthorizedRequestSuspend(accessToken, source, endpoint, payload)
    /**
     * call() is only another name for invoke().
     */
    suspend fun call() = invoke()
}
