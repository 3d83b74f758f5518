/*
 * Pairs a required packageId with an optional TierPriceModel price; only packageId lacks a
 * default, so the JSON must supply it.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class MemberShipCheckOutModel(
    @Json(name = "packageId")
    val packageId: String,
    @Json(name = "priceInfo")
    val priceInfo: TierPriceModel? = null,
)
