/*
 * Holds one revenue report entry with current and previous-period values, mapped from snake_case
 * JSON keys by a generated Moshi adapter.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id is non-null. The adapter never reads or writes nameLocalize, so a parsed instance has it
 * null until other code sets it.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ReportRevenueDetailModel(
    val id: String,
    val description: String?,
    val amount: Float?,
    val currency: String?,
    @Json(name = "currency_display") val currencyDisplay: String?,
    val display: String?,
    val points: List<RevenueChartPointModel>?,
    @Json(name = "last_duration_compare_percent") val lastDurationComparePercent: String?,
    @Json(name = "prev_amount") val prevAmount: String?,
    @Json(name = "prev_points") val prevPoints: List<RevenueChartPointModel>?,
    @Json(name = "prev_display") val prevDisplay: String?,
    @Json(name = "is_integer") val isInteger: Boolean?,
    @Transient var nameLocalize: String? = null,
)
