package app.analytics2

import com.google.gson.reflect.TypeToken
import com.posthog.internal.PostHogBatchEvent

/**
 * Anonymous subclass keeps the generic type for Gson at runtime.
 */
class BatchEventTypeToken : TypeToken<PostHogBatchEvent>()
