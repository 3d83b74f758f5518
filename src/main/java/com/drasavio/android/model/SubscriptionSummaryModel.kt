/*
 * Carries subscription summary figures read from JSON, with every field nullable, and turns them
 * into display text. The count formatters substitute 0 for a missing count, so they always pass a
 * digit string to AppUtils.formatNumberString. basePriceFormat instead keeps a missing price as
 * null.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import app.ui.helpers.AppUtils
import app.utils.StringUtils
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class SubscriptionSummaryModel(
    @Json(name = "estimated_earning") val estimatedEarning: String?,
    @Json(name = "active_sub_count") val activeSubCount: Long?,
    @Json(name = "new_sub_count") val newSubCount: Long?,
    @Json(name = "renew_sub_count") val renewSubCount: Long?,
    @Json(name = "ended_by_cancellation_count") val endedByCancellationCount: Long?,
    @Json(name = "base_price") val basePrice: String?,
    @Json(name = "base_price_currency") val basePriceCurrency: String?,
    @Json(name = "previous_active_sub_count") val previousActiveSubCount: Long?,
    @Json(name = "previous_new_sub_count") val previousNewSubCount: Long?,
    @Json(name = "shareable_link") val shareableLink: String?
) {

    /**
     * Returns null rather than a formatted string when base_price was absent, so callers must
     * handle null.
     */
    fun basePriceFormat(): String? {
        return basePrice?.let { AppUtils.formatNumberString(it) }
    }

    fun activeSubCountFormat(): String {
        return AppUtils.formatNumberString((activeSubCount ?: 0L).toString())
    }

    fun newSubCountFormat(): String {
        return AppUtils.formatNumberString((newSubCount ?: 0L).toString())
    }

    fun reNewSubCountFormat(): String {
        return AppUtils.formatNumberString((renewSubCount ?: 0L).toString())
    }

    fun cancelSubCountFormat(): String {
        return AppUtils.formatNumberString((endedByCancellationCount ?: 0L).toString())
    }

    /**
     * Prefixes a dollar sign without consulting basePriceCurrency, and estimatedEarning is passed
     * through even when it is null.
     */
    fun estimatedEarningString(): String = StringUtils.concat("$", estimatedEarning)
}
