/*
 * Holds one revenue row for display, with a helper that renders its net amount as a dollar string,
 * and named state values.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import app.ui.helpers.AppUtils

@Keep
data class EstimatedRevenueItemModel(
    val id : String,
    val title: String? = null,
    val type: String? = null,
    val subtype: String? = null,
    val avatar: String? = null,
    val drawableRes : Int = -1,
    val time: Long,
    val netAmount: String,
    val state: String
){
    /**
     * Formats netAmount to two decimals, groups its digits, then prefixes a dollar sign.
     */
    fun netAmountFormat() : String = "\$" + AppUtils.formatGroupedNumber(AppUtils.formatDecimals(2, netAmount))

    companion object {
        const val COMPLETED = "completed"
        const val PROCESSING = "fulfilled"
        const val REFUNDED = "refunded"
    }
}
