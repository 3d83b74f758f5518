/*
 * Carries an ad network name and a user id, both required and mapped from snake_case JSON keys.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AdsPayloadModel(
    @Json(name = "ad_network") val adNetwork: String,
    @Json(name = "user_id") val userId: String
)
