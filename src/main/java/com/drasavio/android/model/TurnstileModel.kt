/*
 * Carries a Turnstile challenge's id and site key, mapped from snake_case JSON names; both may be
 * null.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class TurnstileModel(
        @Json(name = "challenge_id")
        val challengeId: String?,
        @Json(name = "site_key")
        val siteKey: String?
)
