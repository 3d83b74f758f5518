/*
 * Describes a payment with optional string fields and a nested PaymentMethod. Every property has a
 * default, so Moshi can build it when any key is missing, and payment_method defaults to
 * PaymentMethod() built from its own defaults rather than null.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PaymentModel(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "gateway")
    val gateway: String? = null,
    @Json(name = "amount")
    val amount: String? = null,
    @Json(name = "amount_currency")
    val amount_currency: String? = null,
    @Json(name = "charge_status")
    val charge_status: String? = null,
    @Json(name = "payment_method")
    val payment_method: PaymentMethod? = PaymentMethod()
)
