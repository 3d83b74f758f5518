/*
 * Holds one earning report: a date, a total and its detail entries.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class EarningReportModel(
    val date: Long?,
    val total: Float?,
    val details: List<EarningReportDetailModel>?
)
