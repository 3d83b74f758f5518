/*
 * Describes one payment by id, method, gateway, amount with currency and charge status, all
 * required and non-null.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentDetail(
    val id: String,
    @Json(name = "payment_method")
    val paymentMethod: BralaDexPaymentMethod,
    val gateway: String,
    val amount: String,
    @Json(name = "amount_currency")
    val amountCurrency: String,
    @Json(name = "charge_status")
    val chargeStatus: String
)
