/*
 * Captures a slug and passes it to getChannelFeatureToggles when the object is invoked.
 */
package app.remote.calls

/** `getChannelFeatureToggles(slug)` service lambda. */
class BySlugLambda(private val slug: String, private val service: ChannelTask) {
    suspend operator fun invoke(): Any? = service.api.getChannelFeatureToggles(slug)
}
