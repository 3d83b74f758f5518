/*
 * Carries one nullable sid string, read from and written to JSON.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SendOTPModel(
    val sid: String?,
)
