/*
 * Holds one order record read from JSON by Moshi, with snake_case keys mapped to camelCase
 * properties. Only status is non-null, so a payload without it fails to parse. Amounts and
 * currencies stay strings and createdAt is a Long.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import androidx.annotation.Keep

@JsonClass(generateAdapter = true)
@Keep
data class OrderPPPModel(
    @Json(name = "order_code") val orderCode: String?,
    @Json(name = "gross_amount") val grossAmount: String?,
    @Json(name = "gross_amount_currency") val grossAmountCurrency: String?,
    @Json(name = "net_amount") val netAmount: String?,
    @Json(name = "net_amount_currency") val netAmountCurrency: String?,
    val status: String,
    @Json(name = "status_display") val statusDisplay: String?,
    @Json(name = "created_at") val createdAt: Long?,
    val user: UserOrder?,
    @Json(name = "billing_transaction") val billingTransaction: TransactionHistoryModel?
)
