/*
 * Holds one price entry as nullable strings; when a key is absent from JSON, id stays null while
 * amount and currency default to empty.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DonationPrice(
    @Json(name = "id") var id: String? = null,
    @Json(name = "amount") var amount: String? = "",
    @Json(name = "amount_currency") var amountCurrency: String? = "",
)
