/*
 * Carries minimum donation prices read from JSON, defaulting to the strings "99" and "1" when
 * absent.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class DonationMetadataModel(
    @Json(name = "MIN_DONATION_TVS_PRICE") var minTvsPrice: String? = "99",
    @Json(name = "MIN_DONATION_USD_PRICE") var minUsdPrice: String? = "1"
)
