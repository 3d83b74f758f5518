/*
 * Sends a map holding the access token, together with the device id, path and a nullable query, to
 * holder.api.connectFacebook.
 */
package app.remote.calls

import app.device.DeviceInfo

internal class SignedAuthCall(private val accessToken: kotlin.String, private val holder: DownloadTask, private val path: kotlin.String, private val query: kotlin.String?) {
    suspend operator fun invoke(): kotlin.Any? {
        val params = HashMap<String, String>()
        params["access_token"] = accessToken
        // The device id is looked up on each invocation, not stored in the call.
        val deviceId = DeviceInfo.getDeviceId()
        return holder.api.connectFacebook(params, deviceId, path, query)
    }
}
