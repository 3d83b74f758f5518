/*
 * Wraps the list of balances from a socket message and looks up one amount per currency code. Only
 * the first entry with a matching code counts, and a missing code gives 0.0.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BalanceSocketResponse(

    @Json(name = "balances")
    val balances: List<BalanceModel> = listOf(),

) {

    fun getTeviAmount(): Double = balances.firstOrNull { it.amountCurrency == "TEVI" }?.amount ?: 0.0

    /** getTvsAmount() read as a property. */
    val tvsAmount: Double
        /**
         * The property getter would otherwise compile to getTvsAmount() and clash with the
         * function of that name on the JVM.
         */
        @JvmName("tvsAmountValue") get() = getTvsAmount()

    fun getTvsAmount(): Double = balances.firstOrNull { it.amountCurrency == "TVS" }?.amount ?: 0.0

}
