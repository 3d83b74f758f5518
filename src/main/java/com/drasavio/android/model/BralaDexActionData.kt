/*
 * Holds the redirect URL read from the JSON key redirectURL.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BralaDexActionData(
    @Json(name = "redirectURL")
    val redirectUrl: String
)
