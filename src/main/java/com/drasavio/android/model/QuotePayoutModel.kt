/*
 * Payout quote whose four fields are nullable strings that default to empty, mapped from
 * snake_case JSON keys.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class QuotePayoutModel(

    @Json(name = "id")
    val id: String? = "",

    @Json(name = "net_amount")
    val netAmount: String? = "",

    @Json(name = "net_amount_currency")
    val netAmountCurrency: String? = "",

    @Json(name = "exchange_rate")
    val exchangeRate: String? = ""

) {
  /**
   * Builds the same "QuotePayoutModel(id=…, …)" text by hand; a null field prints as "null".
   */
  override fun toString(): String {
    val sb = StringBuilder()
    sb.append("QuotePayoutModel(id=").append(id).append(", netAmount=").append(netAmount)
        .append(", netAmountCurrency=").append(netAmountCurrency)
        .append(", exchangeRate=").append(exchangeRate)
        .append(")")
    return sb.toString()
  }
}
