/*
 * Gson TypeToken for PostHog's internal PostHogDecideRequest, reachable via the file-level
 * suppression.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.analytics2

import com.google.gson.reflect.TypeToken
import com.posthog.internal.PostHogDecideRequest

internal class DecideRequestTypeToken : TypeToken<PostHogDecideRequest>()
