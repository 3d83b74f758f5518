/*
 * Holds one sponsor entry; amountFormat hands the amount's decimal digits, e.g. 1500 as "1500", to
 * AppUtils.formatNumberString.
 */
package com.drasavio.commoncomponents.topsponsor

import androidx.annotation.Keep
import app.ui.helpers.AppUtils

@Keep
data class SponsorModel(
    val name: String,
    val amount: Long,
    val avatar: String
) {
    fun amountFormat(): String {
        return AppUtils.formatNumberString(amount.toString())
    }
}
