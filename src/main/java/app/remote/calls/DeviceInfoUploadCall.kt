package app.remote.calls

import android.os.Build

/**
 * The push token goes out as buildId; OS release and model come from Build.
 */
suspend fun deviceInfoUploadCall(pushToken: String, repository: ChannelTask): Any {
    return repository.api.getPromoteCampaigns(
        buildId = pushToken,
        platform = "Android",
        version = Build.VERSION.RELEASE,
        model = Build.MODEL,
        sdkVersion = "3.36.5"
    )
}
