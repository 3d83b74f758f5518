/*
 * Holds three revenue totals as numeric strings, each with its own currency, and builds display
 * strings from them on every property access. Each getter parses its amount with parseNumber and
 * formats it with AppUtils.formatGroupedNumber.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import app.ui.helpers.AppUtils
import app.ui.helpers.parseNumber

@Keep
class EstimatedRevenueSummaryModel(
        @Json(name = "total_net_amount") public val totalNetAmount: String? = "0",
        @Json(name = "total_net_amount_currency") val totalNetAmountCurrency: String? = "TEVI",
        @Json(name = "total_gross_amount") public val totalGrossAmount: String? = "0",
        @Json(name = "total_gross_amount_currency") val totalGrossAmountCurrency: String? = "TEVI",
        @Json(name = "total_fee_amount") public val totalFeeAmount: String? = "0",
        @Json(name = "total_fee_amount_currency") val totalFeeAmountCurrency: String? = "TEVI") {

    val totalRevenue: String
        get() {
            // Stays 0 when totalNetAmount is null or when formatGroupedNumber returns null, so the
            // text then reads 0 followed by the currency.
            var revenue: Any = 0
            totalNetAmount?.let {
                revenue = AppUtils.formatGroupedNumber(parseNumber(it)) ?: 0
            }

            return "${revenue} $totalNetAmountCurrency"
        }

    val totalGross: String
        get() {
            var gross: Any = 0
            totalGrossAmount?.let {
                gross = AppUtils.formatGroupedNumber(parseNumber(it)) ?: 0
            }

            // Only the gross line carries a leading plus sign; the revenue and fee lines have no
            // sign.
            return "+${gross} $totalGrossAmountCurrency"
        }

    val totalFee: String
        get() {
            var fee: Any = 0
            totalFeeAmount?.let {
                fee = AppUtils.formatGroupedNumber(parseNumber(it)) ?: 0
            }

            return "${fee} $totalFeeAmountCurrency"
        }

}
