/*
 * Gson TypeToken carrying the PostHogEvent type for JSON serialization and parsing.
 */
package app.analytics2

import com.google.gson.reflect.TypeToken
import com.posthog.PostHogEvent

class PostHogEventTypeToken : TypeToken<PostHogEvent>()
