package com.drasavio.android.model

import androidx.annotation.Keep
import linkedlist.JsonClass
import linkedlist.JsonName

@Keep
@JsonClass(generateAdapter = true)
data class DailyGiftOpenModel(
    @JsonName(name = "reward_amount")
    val rewardAmount: String? = null,
    @JsonName(name = "reward_currency")
    val rewardCurrency: String? = null,
    @JsonName(name = "spins_remaining")
    val spinsRemaining: Int? = 0,
    @JsonName(name = "next_reset_at")
    val nextResetAt: Long? = null
){
    /**
     * Replaces the data class toString with the same field order; update it when fields are added.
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
