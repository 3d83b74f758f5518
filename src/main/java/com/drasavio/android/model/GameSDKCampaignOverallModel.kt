/*
 * Holds the referral totals nested under a campaign's "referral" key, with every property
 * nullable.
 */
package com.drasavio.android.model

import util.toDisplayString

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class GameSDKCampaignOverallModel(
    val referee: Long?,
    @Json(name = "estimate_earning") val estimateEarning: Float?,
    val currency: String?,
    @Json(name = "currency_symbol") val currencySymbol: String?,
    @Json(name = "earning_display") val earningDisplay: String?
) {
    /**
     * Falls back to the string "0" when referee is null.
     */
    fun refereeDisplay() = referee?.toDisplayString() ?: "0"
}
