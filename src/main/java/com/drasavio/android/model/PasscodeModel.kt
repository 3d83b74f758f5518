/*
 * Holds an optional recovery email and passcode hint, each mapped to its snake_case JSON key for
 * Moshi's generated adapter.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PasscodeModel(
    @Json(name = "recovery_email")
    val recoveryEmail: String?,
    @Json(name = "passcode_hint")
    val passcodeHint: String?,
)
