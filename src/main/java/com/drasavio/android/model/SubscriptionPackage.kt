/*
 * Holds one subscription package decoded from JSON; every field is nullable, so missing keys
 * become null, and the @Json names map the snake_case keys.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SubscriptionPackage(
    val id: String?,
    val name: String?,
    val description: String?,
    val price: String?,
    @Json(name = "price_currency") val priceCurrency: String?,
    val prices: List<TierPriceModel>?,
    @Json(name = "master_package") val masterPackage: SubscriptionMasterPackage?,
    @Json(name = "benefits") val benefits: List<NewBenefitModel>?,
)
