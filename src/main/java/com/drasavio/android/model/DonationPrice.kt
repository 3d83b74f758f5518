package com.drasavio.android.model

import androidx.annotation.Keep
import U7.o_2
import U7.t_2

/**
 * With no "amount" or "amount_currency" in the JSON, these stay empty strings, while "id" stays
 * null.
 */
@Keep
@t_2(generateAdapter = true)
data class DonationPrice(
    @o_2(name = "id") var id: String? = null,
    @o_2(name = "amount") var amount: String? = "",
    @o_2(name = "amount_currency") var amountCurrency: String? = "",
)
