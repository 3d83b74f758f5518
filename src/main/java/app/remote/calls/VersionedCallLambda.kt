/*
 * Invoking the object calls getMySubscriptionsByChannelId with the stored name and always passes
 * version "v2" as a named argument.
 */
package app.remote.calls

/** `getMySubscriptionsByChannelId(name, apiVer)` service lambda. */
class VersionedCallLambda(private val name: String, private val service: EventApi, completion: Any? = null) {
    suspend operator fun invoke(): Any? =
        service.api.getMySubscriptionsByChannelId(name, version = "v2")
}
