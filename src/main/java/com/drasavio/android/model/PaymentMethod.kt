/*
 * Describes one selectable payment method by id, gateway, name and flat and percentage fees, all
 * nullable strings that default to null when built in code.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PaymentMethod(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "gateway")
    val gateway: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "fee_flat_amount")
    val fee_flat_amount: String? = null,
    @Json(name = "fee_percent_rate")
    val fee_percent_rate: String? = null,
)
