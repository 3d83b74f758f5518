/*
 * Request body carrying a required referral_code and an optional string map of metadata that
 * defaults to null.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CreateReferralSessionBody(
    @Json(name = "referral_code")
    val referralCode: String,

    @Json(name = "metadata")
    val metadata: Map<String, String?>? = null
)
