package app.analytics2

import com.google.gson.reflect.TypeToken
import com.posthog.internal.PostHogDecideResponse

/**
 * Subclassing keeps PostHogDecideResponse readable by Gson despite erasure.
 */
class DecideResponseTypeToken : TypeToken<PostHogDecideResponse>()
