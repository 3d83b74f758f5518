/*
 * Describes one payment method: name, gateway, image list, flat and percent fees as strings, a
 * nested BralaDexCurrency and payment limits, of which only the maximum may be absent or null.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BralaDexPaymentMethod(
    val id: String,
    val name: String,
    val gateway: String,
    val images: List<String>,
    @Json(name = "fee_flat_amount")
    val feeFlatAmount: String,
    @Json(name = "fee_percent_rate")
    val feePercentRate: String,
    val currency: BralaDexCurrency,
    @Json(name = "min_payment_amount")
    val minPaymentAmount: String,
    @Json(name = "max_payment_amount")
    val maxPaymentAmount: String?
)
