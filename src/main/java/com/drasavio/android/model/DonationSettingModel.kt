package com.drasavio.android.model

import androidx.annotation.Keep
import U7.o_2
import U7.t_2

@Keep
@t_2(generateAdapter = true)
data class DonationSettingModel(
    var id: String? = "",
    @o_2(name = "name") var name: String? = "",
    @o_2(name = "icon") var icon: String? = "",
    @o_2(name = "minimum_donation_amount") var minimumDonationAmount: String? = "",
    @o_2(name = "minimum_donation_amount_currency") var minimumDonationAmountCurrency: String? = "",
    @o_2(name = "button_text") var buttonText: String? = "",
    @o_2(name = "thank_you_msg") var thankYouMsg: String? = "",
    @o_2(name = "allow_monthly_donation") var allowMonthlyDonation: Boolean? = true,
    @o_2(name = "display_supporter_count") var displaySupporterCount: Boolean? = true,
    @o_2(name = "is_active") var isActive: Boolean? = true,
    @o_2(name = "donation_count") var donationCount: Int? = null,
    @o_2(name = "prices") var prices: List<DonationPrice>? = listOf(),
    @o_2(name = "allow_post_donation") var allowPostDonation: Boolean? = false,
    @o_2(name = "sharable_url") var sharableUrl: String? = "",
) {
    /**
     * Returns the id of the first price in "TVS", or an empty string when no price matches or
     * prices is null.
     */
    val idStar: String
        get() = prices?.find { it.amountCurrency == "TVS" }?.id ?: ""

    /**
     * Returns the id of the first price in "USD", and an empty string when none is found, so
     * callers never get null.
     */
    val idUsd: String
        get() = prices?.find { it.amountCurrency == "USD" }?.id ?: ""
}
