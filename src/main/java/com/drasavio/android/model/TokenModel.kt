package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Every field is optional and defaults to an anonymous, unverified session with empty tokens.
 */
@Keep
class TokenModel(
    @Json("token_type")
    var tokenType: String? = "",
    @Json("access_token")
    var accessToken: String? = "",
    @Json("refresh_token")
    var refreshToken: String? = "",
    @Json("isAnonymous")
    var isAnonymous: Boolean? = true,
    @Json("expires_in")
    var expires: Double? = 0.0,
    @Json("email_verified")
    var emailVerified: Boolean = false,
    @Json("phone_verified")
    var phoneVerified: Boolean = false
)
