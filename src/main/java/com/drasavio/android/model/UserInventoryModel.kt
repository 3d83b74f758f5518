/*
 * Describes an inventory item read by a Moshi-generated adapter, and can turn it into an
 * EventModel from its own fields plus its event metadata.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class UserInventoryModel(
    val id: String =  "",
    val name: String =  "",
    val description: String? = "",
    val images: BannerModel? = BannerModel(),
    val quantity: Long? = 0,
    val type: String =  "",
    val subtype: String =  "",
    val price: String = "0.0",
    @Json(name = "price_currency")
    val priceCurrency: String? = "",
    @Json(name = "available_for_purchase")
    val availableForPurchase: Boolean = false,
    val metadata: MetaDataEvent,
) {
    /**
     * Copies name as title and quantity as quantityAvailable. code, status and startAt come from
     * metadata, which has no default and so must be supplied for every item.
     */
    fun toEventModel() =
        EventModel(
            code = metadata.eventCode,
            title = name,
            description = description,
            images = images,
            quantityAvailable = quantity,
            price = price,
            priceCurrency = priceCurrency,
            status = metadata.status,
            startAt = metadata.startAt,
        )
}
