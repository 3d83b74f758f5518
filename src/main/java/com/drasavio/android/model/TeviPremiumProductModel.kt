/*
 * Holds one premium product read from JSON by its generated adapter; every property is nullable
 * and has no default.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TeviPremiumProductModel (
    val id: String?,
    val name: String?,
    val slug: String?,
    val description: String?,
    val price: Float?,
    val currency: String?,
    val amount: Int?,
    @Json(name = "offer_id")
    val offerId: String?,
    @Json(name = "duration_days")
    val durationDays: Int?,
    @Json(name = "product_id")
    val productId: String?,
    @Json(name = "is_active")
    val isActive: Boolean?,
    @Json(name = "discount_value")
    val discountValue: String?,
    val country: String?,
)
