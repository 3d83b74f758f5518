package app.remote.calls

import app.device.DeviceInfo

/**
 * Sends the Telegram access token with the device id to the Telegram connect endpoint; uid and cid
 * go out as the Turnstile token and challenge headers.
 */
class AccessTokenRequest(private val id: String, private val api: DownloadTask, private val uid: String?, private val cid: String?, completion: Any? = null) {
    suspend operator fun invoke() =
        api.api.connectTelegram(hashMapOf("access_token" to id), DeviceInfo.deviceId(), uid, cid)
}
