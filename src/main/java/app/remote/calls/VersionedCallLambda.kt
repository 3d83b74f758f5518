package app.remote.calls

/** `getMySubscriptionsByChannelId(name, apiVer)` service lambda. */
class VersionedCallLambda(private val name: String, private val service: EventApi) {
    /**
     * apiVer is fixed to "v2", so every call uses that version.
     */
    suspend operator fun invoke(): Any? =
        service.api.getMySubscriptionsByChannelId(name, apiVer = "v2")
}
