package app.remote.calls

import app.activity.ActivityHolderUtils
import app.device.DeviceInfo

suspend fun sendTokenSuspend(
    accessToken: String,
    source: DownloadTask,
    endpoint: String,
    payload: String
) = run {
    // Same parameter layout as the other connect calls, but sent to connectLine.
    val map = ActivityHolderUtils.newParamMap()
    map.put("access_token", accessToken)
    val s = DeviceInfo.deviceId()
    source.api.connectLine(map, s, endpoint, payload)
}
