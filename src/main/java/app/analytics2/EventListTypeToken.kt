/*
 * Gson TypeToken that keeps the generic List<PostHogEvent> type available at runtime.
 */
package app.analytics2

import com.google.gson.reflect.TypeToken
import com.posthog.PostHogEvent

class EventListTypeToken : TypeToken<List<PostHogEvent>>()
