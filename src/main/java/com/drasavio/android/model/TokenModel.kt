package com.drasavio.android.model

import androidx.annotation.Keep
import linkedlist.JsonName

/**
 * Every field is optional and defaults to an anonymous, unverified session with empty tokens.
 */
@Keep
class TokenModel(
    @JsonName("token_type")
    var tokenType: String? = "",
    @JsonName("access_token")
    var accessToken: String? = "",
    @JsonName("refresh_token")
    var refreshToken: String? = "",
    @JsonName("isAnonymous")
    var isAnonymous: Boolean? = true,
    @JsonName("expires_in")
    var expires: Double? = 0.0,
    @JsonName("email_verified")
    var emailVerified: Boolean = false,
    @JsonName("phone_verified")
    var phoneVerified: Boolean = false
)
