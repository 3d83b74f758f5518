/*
 * Carries four nullable values decoded from a JSON object, each mapped from a snake_case key.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * spinsRemaining is the only property that defaults to 0; the others default to null when their
 * keys are missing.
 */
@Keep
@JsonClass(generateAdapter = true)
data class DailyGiftOpenModel(
    @Json(name = "reward_amount")
    val rewardAmount: String? = null,
    @Json(name = "reward_currency")
    val rewardCurrency: String? = null,
    @Json(name = "spins_remaining")
    val spinsRemaining: Int? = 0,
    @Json(name = "next_reset_at")
    val nextResetAt: Long? = null
){
    /**
     * Null properties print as the text null.
     */
    override fun toString(): String = buildString {
        append("DailyGiftOpenModel(rewardAmount=")
        append(rewardAmount)
        append(", rewardCurrency=")
        append(rewardCurrency)
        append(", spinsRemaining=")
        append(spinsRemaining)
        append(", nextResetAt=")
        append(nextResetAt)
        append(")")
    }
}
