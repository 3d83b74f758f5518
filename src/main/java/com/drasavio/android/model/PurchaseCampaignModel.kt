/*
 * Holds a mutable purchase-campaign flag from JSON key first_purchase_bonus, with Kotlin default
 * false when absent.
 */
package com.drasavio.android.model

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PurchaseCampaignModel(
    @Json(name = "first_purchase_bonus")
    var firstPurchaseBonus: Boolean? = false,
)
