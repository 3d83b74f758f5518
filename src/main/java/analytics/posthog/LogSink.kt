package analytics.posthog

import com.posthog.PostHog
import com.posthog.PostHogInterface

/** The product-analytics client the app reports to: PostHog's shared instance. */
object LogSink {
    val tracker: PostHogInterface get() = PostHog

    val instance: PostHogInterface get() = PostHog

    val logger: LogSink get() = this

    /** Sends one event with its properties. */
    fun track(event: String, properties: Map<String, Any?>) {
        @Suppress("UNCHECKED_CAST")
        tracker.capture(event, properties = properties.filterValues { it != null } as Map<String, Any>)
    }
}
