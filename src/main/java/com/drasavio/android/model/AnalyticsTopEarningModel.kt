/*
 * Holds one top-earning entry with every property nullable; currencyDisplay maps to the
 * "currency_display" key, and the others use their own names.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AnalyticsTopEarningModel(
    val thumbnail: String?,
    val title: String?,
    val revenue: String?,
    val currency: String?,
    @Json(name = "currency_display")
    val currencyDisplay: String?,
    val display: String?,
    val time: Long?,
    val tag: String?,
)
