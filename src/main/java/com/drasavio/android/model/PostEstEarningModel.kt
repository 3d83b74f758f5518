/*
 * Carries a post's price, currency, display strings, paid count and total revenue. Every property
 * is nullable with no default and is bound to the snake_case JSON key named in its annotation.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class PostEstEarningModel(
        @field:Json(name = "post_code") val postCode: String?,
        @field:Json(name = "post_price") val postPrice: Int?,
        @field:Json(name = "post_price_currency") val postPriceCurrency: String?,
        @field:Json(name = "post_price_display") val postPriceDisplay: String?,
        @field:Json(name = "paid_count") val paidCount: Int?,
        @field:Json(name = "post_total_revenue_display") val postTotalRevenueDisplay: String?,
        @field:Json(name = "post_total_revenue") val postTotalRevenue: Float?
)
