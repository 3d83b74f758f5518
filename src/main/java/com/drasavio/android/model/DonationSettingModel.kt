/*
 * Describes a donation setting decoded from JSON: display text, minimum amount, feature flags, a
 * supporter count and a list of prices. Keys absent from JSON take the declared defaults, mostly
 * empty strings or fixed booleans. Two derived properties pick a price id by currency.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DonationSettingModel(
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
    @Json(name = "allow_post_donation") var allowPostDonation: Boolean? = false,
    @Json(name = "sharable_url") var sharableUrl: String? = "",
) {
    /**
     * Uses the first price with currency TVS, and yields an empty string when prices is null,
     * nothing matches, or the match has a null id.
     */
    val idStar: String
        get() = prices?.find { it.amountCurrency == "TVS" }?.id ?: ""

    /**
     * Same lookup for USD, so with duplicate entries only the earliest one counts.
     */
    val idUsd: String
        get() = prices?.find { it.amountCurrency == "USD" }?.id ?: ""
}
