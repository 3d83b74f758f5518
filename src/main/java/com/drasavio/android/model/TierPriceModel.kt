/*
 * Holds a tier price whose amount and currency are kept as strings.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TierPriceModel(
    @Json(name = "id")
    var id: String? = null,

    @Json(name = "amount")
    var amount: String? = "",

    @Json(name = "amount_currency")
    var amountCurrency: String? = ""
) {
    /**
     * These are exact, case-sensitive matches, so a null or lowercase currency makes both false.
     */
    fun isTVS(): Boolean = amountCurrency == "TVS"
    fun isUSD(): Boolean = amountCurrency == "USD"
}
