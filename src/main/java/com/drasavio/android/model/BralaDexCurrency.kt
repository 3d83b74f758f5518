/*
 * Holds a currency's id, USD conversion rate, minimum value and minimum unit as strings, mapped
 * from snake_case JSON keys.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BralaDexCurrency(
    val id: String,
    @Json(name = "usd_conversion_rate")
    val usdConversionRate: String,
    @Json(name = "min_value")
    val minValue: String,
    @Json(name = "min_unit")
    val minUnit: String
)
