/*
 * Sends the access token in a one-key map, with device ID, platform and role, to
 * connectSpotifyEmbed, returning its result.
 */
package app.remote.calls

import app.device.DeviceInfo

suspend fun DownloadTask.liveSettingsViewModel(accessToken: String, platform: String, role: String): Any? {
    val params = HashMap<String, String>()
    params["access_token"] = accessToken
    val fullUrl = api.connectSpotifyEmbed(params, DeviceInfo.getDeviceId(), platform, role)
    return fullUrl
}
