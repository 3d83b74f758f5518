/*
 * Holds a user's revenue summary, its item list and currency fields, parsed by Moshi from
 * snake_case JSON, and formats the total with the currency symbol.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class InteractionRevenueModel(
    @Json(name = "user_id") val userId: String?,
    val items: List<InteractionRevenueItemModel>?,
    @Json(name = "total_count") val totalCount: Int?,
    @Json(name = "total_revenue") val totalRevenue: String?,
    @Json(name = "total_display") val totalDisplay: String?,
    val currency: String?,
    @Json(name = "currency_display") val currencyDisplay: String?
) {
    val displayRevenue: String @JvmName("displayRevenueValue") get() = getDisplayRevenue()
    /**
     * Uses currencyDisplay, not currency; a null total gives, for example, "$0.00".
     */
    fun getDisplayRevenue(): String {
        val symbol = currencyDisplay ?: "$"
        return "$symbol${totalRevenue ?: "0.00"}"
    }
}
