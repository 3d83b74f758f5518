/*
 * Sends the push token as placement, plus OS name, Android release, device model and a fixed app
 * version, to getPromoteCampaigns.
 */
package app.remote.calls

import android.os.Build

suspend fun deviceInfoUploadCall(pushToken: String, repository: ChannelTask): Any {
    return repository.api.getPromoteCampaigns(
        placement = pushToken,
        os = "Android",
        version = Build.VERSION.RELEASE,
        model = Build.MODEL,
        appVersion = "3.36.5"
    )
}
