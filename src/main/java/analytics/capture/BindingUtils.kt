package analytics.capture

import com.posthog.PostHogInterface

/** Sends an event to the analytics client, with optional user properties. */
object BindingUtils {
    @JvmStatic
    fun capture(
        tracker: PostHogInterface,
        event: String,
        distinctId: String? = null,
        props: Map<String, Any>? = null,
        userProperties: Map<String, Any>? = null,
        userPropertiesSetOnce: Map<String, Any>? = null,
    ) {
        tracker.capture(event, distinctId, props, userProperties, userPropertiesSetOnce)
    }
}
