package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import linkedlist.JsonClass
import linkedlist.JsonName

/**
 * Product and price IDs have fixed defaults, so a body built without them still names a product;
 * quantity defaults to one.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PurchaseActionBody(
    @JsonName(name = "product_id") var productId: String = "fafcddb3-47a5-4041-9c62-8c4f2986f5be",
    @JsonName(name = "price_id") var priceId: String = "0df567ba-ce06-431b-847f-7d78f626ae03",
    @JsonName(name = "metadata") val metadata: Metadata? = null,
    @JsonName(name = "consumption_data") val consumptionData: ConsumptionData? = null,
    @JsonName(name = "quantity") var quantity: Int? = 1,
)
