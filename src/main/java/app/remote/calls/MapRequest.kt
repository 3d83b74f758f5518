package app.remote.calls

import g6.ActivityHolderUtils
import app.device.DeviceInfo

/**
 * Sends fresh default params with only the device id added.
 */
suspend fun PushTokenRepository.mapRequest(): Any? {
    val fullUrl = api.requestToken(ActivityHolderUtils.newParams(), DeviceInfo.getDeviceId())
    return fullUrl
}
