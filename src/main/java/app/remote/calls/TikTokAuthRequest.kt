package app.remote.calls

import app.device.DeviceInfo

/**
 * Sends the TikTok access token and secret with the device id to the TikTok connect endpoint, in
 * the layout of SignedTokenCall.
 */
class TikTokAuthRequest(
    private val accessToken: String,
    private val tokenSecret: String,
    private val holder: DownloadTask,
    private val path: String?,
    private val query: String?,
    completion: Any? = null
) {
    suspend operator fun invoke() =
        holder.api.connectTiktok(hashMapOf("access_token" to accessToken, "token_secret" to tokenSecret), DeviceInfo.deviceId(), path, query)
}
