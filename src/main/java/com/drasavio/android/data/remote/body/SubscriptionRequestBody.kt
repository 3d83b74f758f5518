/*
 * Request body carrying a base price as a Long and its currency code, which defaults to "TVS".
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class SubscriptionRequestBody(
    @Json(name = "base_price")
    val basePrice: Long,
    @Json(name = "base_price_currency")
    val basePriceCurrency: String = "TVS",
)
