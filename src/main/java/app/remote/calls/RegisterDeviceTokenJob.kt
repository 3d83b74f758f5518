package app.remote.calls

/**
 * Registers the device's push token; the map holds fcm_token, platform and, when known, brand and name.
 */
internal class RegisterDeviceTokenJob(private val holder: PushTokenRepository, private val body: Map<String, String?>) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() = holder.api.registerDeviceToken(body.filterValues { it != null } as Map<String, String>)
}
