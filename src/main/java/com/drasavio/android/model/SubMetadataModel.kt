/*
 * Holds the USD subscription price bounds as strings, with dollar-prefixed copies.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SubMetadataModel(
   @Json(name = "MIN_SUBSCRIPTION_USD_PRICE") var minSubUsdPrice: String? = "0.0",
   @Json(name = "MAX_SUBSCRIPTION_USD_PRICE") var maxSubUsdPrice: String? = "0.0"
) {
   /**
    * Set once at construction, e.g. "$0.0" by default; later changes to the var do not update it.
    */
   val minSubUsdPriceString = "$$minSubUsdPrice"
   val maxSubUsdPriceString = "$$maxSubUsdPrice"
}
