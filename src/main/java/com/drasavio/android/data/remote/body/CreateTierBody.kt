/*
 * Holds the request fields for creating a tier, each mapped by @Json to its snake_case key.
 * Defaults let callers fill fields in later: a new tier starts active, with no benefits or prices,
 * and with currency "USD".
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.drasavio.android.model.TierPriceModel
import com.squareup.moshi.Json

@Keep
class CreateTierBody(
    @Json(name = "name") var name: String = "",
    @Json(name = "description") var description: String? = null,
    @Json(name = "default_message") var defaultMessage: String = "",
    @Json(name = "images") var images: ImageTierCover = ImageTierCover(),
    @Json(name = "benefits_ids") var benefitsIds: List<String> = listOf(),
    @Json(name = "is_active") var isActive: Boolean = true,
    @Json(name = "prices") var prices: List<TierPriceModel> = listOf(),
    @Json(name = "price_currency") var priceCurrency: String? = "USD",
)
