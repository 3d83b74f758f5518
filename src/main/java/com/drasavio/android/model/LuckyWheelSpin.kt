package com.drasavio.android.model

import linkedlist.JsonClass
import linkedlist.JsonName

/**
 * All fields may be missing from the response; only spins_remaining defaults to 0 instead of null.
 */
@JsonClass(generateAdapter = true)
data class LuckyWheelSpin(
    @JsonName(name = "success")
    val success: Boolean? = null,

    @JsonName(name = "id")
    val id: String? = null,

    @JsonName(name = "reward_amount")
    val rewardAmount: Double? = null,

    @JsonName(name = "reward_currency")
    val rewardCurrency: String? = null,

    @JsonName(name = "reward_tier_id")
    val rewardTierId: Int? = null,

    @JsonName(name = "reward_type")
    val rewardType: String? = null,

    @JsonName(name = "is_jackpot")
    val isJackpot: Boolean? = null,

    @JsonName(name = "spins_remaining")
    val spinsRemaining: Int? = 0,

    @JsonName(name = "last_spin_at")
    val lastSpinAt: Long? = null,

    @JsonName(name = "next_reset_at")
    val nextResetAt: Long? = null,
)
