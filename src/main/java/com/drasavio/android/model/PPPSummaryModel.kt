/*
 * Holds a payment summary read from JSON. It keeps net, gross and fee totals as strings, each with
 * its own currency string, plus a count.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and has no default, so a key absent from the payload leaves that
 * property null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PPPSummaryModel(
    @Json(name = "total_net_amount")
    val totalNetAmount: String?,

    @Json(name = "total_net_amount_currency")
    val totalNetAmountCurrency: String?,

    @Json(name = "total_gross_amount")
    val totalGrossAmount: String?,

    @Json(name = "total_gross_amount_currency")
    val totalGrossAmountCurrency: String?,

    @Json(name = "total_fee_amount")
    val totalFeeAmount: String?,

    @Json(name = "total_fee_amount_currency")
    val totalFeeAmountCurrency: String?,

    val count: Long?)
