/*
 * Holds the minimum and maximum subscription TV price read from JSON; either one is null when its
 * key is missing.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SubscriptionPriceRangeModel(
    @Json(name = "MIN_SUBSCRIPTION_TVS_PRICE") val minSubscriptionTvsPrice: Int?,
    @Json(name = "MAX_SUBSCRIPTION_TVS_PRICE") val maxSubscriptionTvsPrice: Int?,
)
