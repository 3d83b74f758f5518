/*
 * Describes a donation setup read from JSON by a Moshi-generated adapter, with helpers that pick
 * prices by currency. Every field is nullable and has a default, so a missing key keeps its
 * default.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DonationConfigModel(
        var id: String? = "",
        @Json(name = "name") var name: String? = "",
        @Json(name = "icon") var icon: String? = "",
        @Json(name = "minimum_donation_amount") var minimumDonationAmount: String? = "",
        @Json(name = "minimum_donation_amount_currency") var minimumDonationAmountCurrency: String? = "",
        @Json(name = "button_text") var buttonText: String? = "",
        @Json(name = "thank_you_msg") var thankYouMsg: String? = "",
        @Json(name = "allow_monthly_donation") var allowMonthlyDonation: Boolean? = true,
        @Json(name = "display_supporter_count") var displaySupporterCount: Boolean? = true,
        @Json(name = "is_active") var isActive: Boolean? = true,
        @Json(name = "donation_count") var donationCount: Int? = null,
        @Json(name = "prices") var prices: List<DonationPrice>? = listOf(),
        @Json(name = "allow_post_donation") var allowPostDonation: Boolean? = false

) {

    /**
     * Gives the first TVS price's amount (case-sensitive), or "" when prices is null or lacks TVS.
     */
    fun getAmountStar() = prices?.firstOrNull { it.amountCurrency == "TVS" }?.amount ?: ""
    /**
     * Matches the same entry as getAmountStar.
     */
    fun getIdStar() = prices?.firstOrNull { it.amountCurrency == "TVS" }?.id ?: ""

    /**
     * Yields "" when no USD price exists.
     */
    fun getIdUsd() = prices?.firstOrNull { it.amountCurrency == "USD" }?.id ?: ""
}
