/*
 * Holds a price id that defaults to an empty string and an optional event code, both under
 * snake-case JSON keys.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MembershipCheckOutV3Body(
    @Json(name = "price_id")
    var priceId: String = "",
    @Json(name = "event_code")
    var eventCode: String? = null
)
