package app.remote.calls

import app.activity.ActivityHolderUtils
import app.device.DeviceInfo

suspend fun sendAuthorizedRequestSuspend(
    accessToken: String,
    source: DownloadTask,
    endpoint: String,
    payload: String
) = run {
    // The device id goes with the access token so the server can link the account.
    val map = ActivityHolderUtils.newParamMap()
    map.put("access_token", accessToken)
    val s = DeviceInfo.deviceId()
    source.api.connectGoogle(map, s, endpoint, payload)
}
