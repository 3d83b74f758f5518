/*
 * Wraps a count, a total and the sponsor list, and formats the total for display.
 */
package com.drasavio.android.model

import app.ui.helpers.AppUtils
import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class TopSponsorFullModel(
    @Json(name = "count")
    val count: Double? = 0.0,
    @Json(name = "total")
    val total: Double? = 0.0,
    @Json(name = "results")
    val results: List<TopSponsorModel>? = emptyList()
) {
    /**
     * Formats total, not count; a null total formats as 0.0.
     */
    fun formatStartCount(): String {
        return AppUtils.formatGroupedNumber(AppUtils.formatDecimals(2, (total ?: 0.0).toString()))
    }
}
