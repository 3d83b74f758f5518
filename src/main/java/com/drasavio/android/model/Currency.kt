/*
 * Holds a currency id, its USD conversion rate and minimums as required non-null strings, mapped
 * from snake_case keys.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Currency(
    val id: String,
    @Json(name = "usd_conversion_rate") val usdConversionRate: String,
    @Json(name = "min_value")val minValue:String,
    @Json(name = "min_unit")val minUnit:String,
)
