package com.drasavio.android.model

import androidx.annotation.Keep
import linkedlist.JsonName

/**
 * Both fields are nullable, so callers must handle a response that omits either.
 */
@Keep
data class TurnstileModel(
        @JsonName(name = "challenge_id")
        val challengeId: String?,
        @JsonName(name = "site_key")
        val siteKey: String?
)
