/*
 * Holds dashboard totals parsed from JSON and formats them for display. Counts, duration and
 * revenue may be null and default to zero or empty, while the top events list is required.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.ui.helpers.formatCountShort
import app.ui.helpers.formatGroupedNumber as formatDecimalGrouping
import app.ui.helpers.formatDecimals as limitDecimals

@Keep
@JsonClass(generateAdapter = true)
data class DashBoardModel(
    @Json(name = "total_follower_count") val totalFollowerCount: Int? = 0,
    @Json(name = "total_view_count") val totalViewCount: Int? = 0,
    @Json(name = "total_live_duration") val totalLiveDuration: Int? = 0,
    val revenue: Double? = 0.00,
    @Json(name = "revenue_currency") val revenueCurrency: String? = "",
    @Json(name = "top_events") val topLives: List<TopLiveModel>
) {

    val revenueDisplay: String
        get() {
            // A null revenue yields "$00.00"; otherwise revenue.toString() goes through
            // limitDecimals(2, ...) then formatDecimalGrouping, with a dollar sign in front.
            return revenue?.toString()?.let { formatDecimalGrouping(limitDecimals(2, it)) }?.let { "$" + formatDecimalGrouping(limitDecimals(2, revenue.toString())) } ?: "$00.00"
        }

    /**
     * For example, 5400 seconds becomes 1.5 before the formatting helpers, then "H" is appended.
     */
    fun totalTimeLive(): String {
        // Duration is stored in seconds and shown in hours
        return totalLiveDuration?.let { formatDecimalGrouping(limitDecimals(2, (it.toDouble() / 3600).toString())) } + "H"
    }

    fun follower() : String{
        // Exactly zero shows "0" with no sign; any other count goes through formatCountShort with
        // a plus in front.
        return if (totalFollowerCount == 0) "0" else "+" + totalFollowerCount?.let { formatCountShort(it) }
    }

    fun viewer() : String {
        return if (totalViewCount == 0) "0" else "+" + totalViewCount?.let { formatCountShort(it) }
    }
}
