/*
 * Puts access_token and token_secret into one map and sends it to holder.api.connectTwitter with
 * the device id, path and query.
 */
package app.remote.calls

import app.device.DeviceInfo

internal class SignedTokenCall(private val accessToken: kotlin.String, private val tokenSecret: kotlin.String, private val holder: DownloadTask, private val path: kotlin.String, private val query: kotlin.String?, completion: Any? = null) {
    suspend operator fun invoke(): kotlin.Any? {
        val params = HashMap<String, String>()
        params["access_token"] = accessToken
        params["token_secret"] = tokenSecret
        // The device id is read fresh for each call, and query may be passed on as null.
        val deviceId = DeviceInfo.getDeviceId()
        return holder.api.connectTwitter(params, deviceId, path, query)
    }
}
