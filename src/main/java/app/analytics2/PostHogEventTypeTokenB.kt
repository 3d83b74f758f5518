/*
 * Gson TypeToken for PostHogEvent, the same type as the other event tokens.
 */
package app.analytics2

import com.google.gson.reflect.TypeToken
import com.posthog.PostHogEvent

class PostHogEventTypeTokenB : TypeToken<PostHogEvent>()
