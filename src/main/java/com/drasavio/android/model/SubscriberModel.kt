/*
 * Holds one subscription record read from JSON, with snake_case keys mapped onto camelCase
 * properties, and every property nullable so an absent or null key simply leaves it null.
 * packagePriceDisplay turns the raw price string into display text, falling back to "0" when there
 * is no price.
 */
package com.drasavio.android.model

import app.ui.helpers.AppUtils
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SubscriberModel(
    val id: String?,
    @Json(name = "start_date")
    val startDate: Long?,
    @Json(name = "end_date")
    val endDate: Long?,
    val status: String?,
    @Json(name = "package_price")
    val packagePrice: String?,
    @Json(name = "package_price_currency")
    val packagePriceCurrency: String?,
    @Json(name = "package")
    val packageSub: SubscriptionPackage?,
    val user: SubscriptionUser?,
    val channel: SubscriptionChannel?,
    @Json(name = "auto_renew")
    val autoRenew: Boolean?,
    @Json(name = "canceled_at")
    val canceledAt: Long?
) {
    /**
     * Any Exception from formatNumberString is caught and also yields "0", so a malformed price
     * string shows as "0" instead of crashing the caller.
     */
    fun packagePriceDisplay(): String {
        return try {
            packagePrice?.let { AppUtils.formatNumberString(it) } ?: "0"
        } catch (e: Exception) {
            "0"
        }
    }
}
