package app.remote.calls

import device.DeviceInfo
import utils.ActivityHolderUtils

/**
 * Connects a Google account by sending the access token plus the shared request params, a device
 * timestamp and both ids.
 */
internal suspend fun sendAccessToken(
    accessToken: String,
    repository: LogTask,
    somethingId: String,
    accountId: String,
) = run {
    val hashedMap = ActivityHolderUtils.createParams()
    hashedMap["access_token"] = accessToken
    repository.api.connectGoogleAccount(
        hashedMap = hashedMap,
        timestamp = DeviceInfo.timestamp(),
        somethingId = somethingId,
        accountId = accountId,
    )
}
