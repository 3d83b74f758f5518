/*
 * Gson TypeToken for PostHog's internal PostHogBatchEvent, reachable through the file-level
 * suppression.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.analytics2

import com.google.gson.reflect.TypeToken
import com.posthog.internal.PostHogBatchEvent

internal class BatchEventTypeToken : TypeToken<PostHogBatchEvent>()
