/*
 * Holds two donation summary figures read from JSON and formats the estimated amount for display.
 */
package com.drasavio.android.model

import app.ui.helpers.AppUtils
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class DonationSummaryModel(
    @Json(name = "unique_supporter_count")
    var uniqueSupporterCount: String? = "",
    @Json(name = "estimated_donation_amount")
    var estimatedDonationAmount: String? = ""
) {
    val estimateDonationFormat: String
        get() {
            // A null amount shows as "$0"; otherwise the AppUtils.formatNumberString result gets a
            // literal dollar sign in front.
            val amount = estimatedDonationAmount?.let { AppUtils.formatNumberString(it) } ?: "0"
            return "$$amount"
        }
}
