/*
 * Holds the price and product IDs for a VIP purchase request, both empty strings when not given.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class PurchaseVipBody(
    @Json(name = "price_id") val priceId: String = "",
    @Json(name = "product_id") val productId: String = "",
)
