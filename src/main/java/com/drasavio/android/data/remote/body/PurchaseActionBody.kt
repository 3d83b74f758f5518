/*
 * Describes a purchase request made of product and price IDs, optional metadata and consumption
 * data, and a quantity.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * When left out, productId and priceId take fixed ID strings and quantity takes 1.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PurchaseActionBody(
    @Json(name = "product_id") var productId: String = "fafcddb3-47a5-4041-9c62-8c4f2986f5be",
    @Json(name = "price_id") var priceId: String = "0df567ba-ce06-431b-847f-7d78f626ae03",
    @Json(name = "metadata") val metadata: Metadata? = null,
    @Json(name = "consumption_data") val consumptionData: ConsumptionData? = null,
    @Json(name = "quantity") var quantity: Int? = 1,
)
