/*
 * Holds the latest and earliest dates read from "latest_date" and "earliest_date", both nullable
 * Long.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class LuckyNumberResultDateRangeModel(
    @Json(name = "latest_date")
    val latestDate: Long?,
    @Json(name = "earliest_date")
    val earliestDate: Long?
)
