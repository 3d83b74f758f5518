/*
 * Pairs a product id with its ConsumptionDataBody, stored as "product_id" and "consumption_data".
 * Moshi uses the generated BuyItemEventBodyJsonAdapter for it.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BuyItemEventBody(
        @Json(name = "product_id")
        val productId: String,
        @Json(name = "consumption_data")
        val consumptionData: ConsumptionDataBody
)
