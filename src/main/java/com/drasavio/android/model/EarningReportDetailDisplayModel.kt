/*
 * Pairs an optional revenue string with a required Int title.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonClass
import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class EarningReportDetailDisplayModel(
    val revenue: String?,
    val title: Int
)
