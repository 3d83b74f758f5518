/*
 * Describes one top live event with its revenue, formats revenue for display and converts the
 * event into an EventModel.
 */
package com.drasavio.android.model

import app.ui.helpers.AppUtils
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class TopLiveModel(
    val code: String = "",
    val title: String = "",
    val description: String? = "",
    @Json(name = "start_at")
    val startAt: Long = 0,
    val images: BannerModel? = BannerModel(),
    val revenue: Double = 0.0,
    @Json(name = "revenue_currency")
    val revenueCurrency: String? = "",
) {
    /**
     * Rounds revenue to two decimals, groups the digits, then prefixes a fixed "$";
     * revenueCurrency is not read here.
     */
    val revenueDisplay: String
        get() = "$" + AppUtils.formatGroupedNumber(AppUtils.formatDecimals(2, revenue.toString()))

    /**
     * Passes only code, title, startAt, images and description; revenue and revenueCurrency are
     * not carried over.
     */
    fun toEventModel(): EventModel {
        return EventModel(
            code = code,
            title = title,
            startAt = startAt,
            images = images,
            description = description
        )
    }
}
