package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import linkedlist.JsonClass
import linkedlist.JsonName

/**
 * Both IDs default to an empty string, so an absent key yields "" and not null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PurchaseVipBody(
    @JsonName(name = "price_id") val priceId: String = "",
    @JsonName(name = "product_id") val productId: String = "",
)
