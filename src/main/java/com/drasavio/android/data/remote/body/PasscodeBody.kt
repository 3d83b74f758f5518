/*
 * Groups passcode request fields, all nullable and defaulting to null, so any subset can be set;
 * the hint, email and new passcode use snake-case keys.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class PasscodeBody (
        var passcode: String? = null,
        @Json(name = "passcode_hint") var passcodeHint: String? = null,
        @Json(name = "recovery_email") var recoveryEmail: String? = null,
        @Json(name = "new_passcode") var newPasscode: String? = null,
        var otp: String? = null
)
