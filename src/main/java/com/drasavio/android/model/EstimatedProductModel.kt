/*
 * Describes a product with its images, price, currency, subtype and metadata. The JSON key
 * "price_currency" maps to priceCurrency, and quantity defaults to 0 rather than null.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class EstimatedProductModel(
    val id: String? = null,
    val name: String? = null,
    val description: String? = null,
    val images: BannerModel? = null,
    val quantity: Int? = 0,
    val type: String? = null,
    val price: String? = null,
    @Json(name = "price_currency")
    val priceCurrency: String? = null,
    val subtype: String? = null,
    val metadata: EstimatedMetadataModel? = null
) {
    companion object {
        const val SUBTYPE_VOTING = "voting"
        const val CONSUMABLE = "consumable"
    }
}
