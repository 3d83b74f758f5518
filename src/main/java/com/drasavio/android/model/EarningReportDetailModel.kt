/*
 * Carries a nullable revenue Float and a nullable category string, with Moshi generating its JSON
 * adapter.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonClass
import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class EarningReportDetailModel(
    val revenue: Float?,
    val category: String?
)
