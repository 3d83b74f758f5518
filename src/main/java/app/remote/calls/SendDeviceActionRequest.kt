/*
 * Reports an action on a channel to the campaign-tracking API. The JSON body carries the action
 * together with the Android device's details.
 */
package app.remote.calls

import android.os.Build
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun SendDeviceActionRequest(repository: ChannelTask, channelId: String, action: String) = repository.api.trackCampaign(
    channelId,
    JSONObject().apply {
            put("action", action)
            // device_info nests the OS name, OS release, device model and a fixed app version
            // string.
            put("device_info", JSONObject().apply {
                put("os", "Android")
                put("version", Build.VERSION.RELEASE)
                put("model", Build.MODEL)
                put("app_version", "3.36.5")
            })
        }.toString().toRequestBody("application/json".toMediaType())
)
