package app.remote.calls

import app.device.DeviceInfo

suspend fun sendTokenSuspend(
    accessToken: String,
    source: DownloadTask,
    endpoint: String?,
    payload: String?
) = run {
    // Same parameter layout as the other connect calls, but sent to connectLine.
    val map = HashMap<String, String>()
    map.put("access_token", accessToken)
    val s = DeviceInfo.deviceId()
    source.api.connectLine(map, s, endpoint, payload)
}

/** The call as an object, in the argument order its callers use. */
class SendTokenSuspend(private val id: String, private val api: DownloadTask, private val uid: String?, private val cid: String?, completion: Any? = null) {
    suspend operator fun invoke() = sendTokenSuspend(id, api, uid, cid)
}
