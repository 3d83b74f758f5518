/*
 * Holds one revenue line read by Moshi from snake_case JSON, with every field nullable.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class InteractionRevenueItemModel(
    val subtype: String?,
    @Json(name = "product_type") val productType: String?,
    val count: Int?,
    @Json(name = "total_revenue") val totalRevenue: String?,
    val display: String?
) {
    /**
     * With a null symbol and total the result is "$0.00"; with "€" and "12.50" it is "€12.50".
     */
    fun getDisplayRevenue(currencyDisplay: String?): String {
        val symbol = currencyDisplay ?: "$"
        return "$symbol${totalRevenue ?: "0.00"}"
    }
}
