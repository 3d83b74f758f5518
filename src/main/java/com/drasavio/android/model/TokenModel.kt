/*
 * Holds the token pair and account flags from a JSON token response; each @Json name maps a
 * snake_case key to a mutable property.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * A missing key keeps its default, so isAnonymous starts true and every verification or remember
 * flag starts false.
 */
@Keep
class TokenModel(
    @Json(name = "token_type")
    var tokenType: String? = "",
    @Json(name = "access_token")
    var accessToken: String? = "",
    @Json(name = "refresh_token")
    var refreshToken: String? = "",
    @Json(name = "isAnonymous")
    var isAnonymous: Boolean? = true,
    @Json(name = "expires_in")
    var expires: Double? = 0.0,
    @Json(name = "email_verified")
    var emailVerified: Boolean = false,
    @Json(name = "phone_verified")
    var phoneVerified: Boolean = false,
    @Json(name = "remember_me")
    var rememberMe: Boolean = false
)
