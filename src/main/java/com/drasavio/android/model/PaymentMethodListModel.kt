/*
 * Describes one listed payment method: id, name, gateway, image list, fee and amount strings and a
 * currency, with Moshi mapping snake_case JSON keys to camelCase properties; only paymentInfo and
 * maxPaymentAmount may be null or absent.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodListModel(
    val id: String,
    val name: String,
    val gateway: String,
    val images: List<String>,
    @Json(name = "fee_flat_amount")
    val feeFlatAmount: String,
    @Json(name = "fee_percent_rate")
    val feePercentRate: String,
    val currency: Currency,
    @Json(name = "payment_info")
    val paymentInfo: String?,
    @Json(name = "min_payment_amount")
    val minPaymentAmount: String,
    @Json(name = "max_payment_amount")
    val maxPaymentAmount: String?
)
