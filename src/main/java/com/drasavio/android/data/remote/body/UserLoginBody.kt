/*
 * Request body for login and related account calls; every property is nullable and defaults to
 * null, so callers set only the fields a request needs, and username is a nested object.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class UserLoginBody(
    val username: UserNameBody? = null,
    val password: String? = null,
    val purpose: String? = null,
    val `sid`: String? = null,
    @Json(name = "current_password") val currentPassword: String? = null,
    @Json(name = "new_password") val newPassword: String? = null,
    val otp: String? = null,
    @Json(name = "device_id") val deviceId: String? = null,
    @Json(name = "device_name") val deviceName: String? = null,
    @Json(name = "captcha_token") val captchaToken: String? = null,
)
