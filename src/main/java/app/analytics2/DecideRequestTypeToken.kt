package app.analytics2

import com.google.gson.reflect.TypeToken
import com.posthog.internal.PostHogDecideRequest

/**
 * Subclassing keeps PostHogDecideRequest readable by Gson despite erasure.
 */
class DecideRequestTypeToken : TypeToken<PostHogDecideRequest>()
