package com.drasavio.android.model

import linkedlist.JsonClass
import linkedlist.JsonName

import androidx.annotation.Keep

/**
 * No parameter has a default, so the adapter always calls the constructor directly. Any absent key
 * becomes null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PostEstEarningModel(
        @field:JsonName(name = "post_code") val postCode: String?,
        @field:JsonName(name = "post_price") val postPrice: Int?,
        @field:JsonName(name = "post_price_currency") val postPriceCurrency: String?,
        @field:JsonName(name = "post_price_display") val postPriceDisplay: String?,
        @field:JsonName(name = "paid_count") val paidCount: Int?,
        @field:JsonName(name = "post_total_revenue_display") val postTotalRevenueDisplay: String?,
        @field:JsonName(name = "post_total_revenue") val postTotalRevenue: Float?
)
