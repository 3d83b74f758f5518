/*
 * Immutable Moshi model for the result of a lucky wheel spin, covering reward amount, currency,
 * tier, type and jackpot flag, remaining spins, lastSpinAt and nextResetAt. Every field is
 * nullable; only spinsRemaining defaults to 0 when its key is absent.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class LuckyWheelSpin(
    @Json(name = "success")
    val success: Boolean? = null,

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "reward_amount")
    val rewardAmount: Double? = null,

    @Json(name = "reward_currency")
    val rewardCurrency: String? = null,

    @Json(name = "reward_tier_id")
    val rewardTierId: Int? = null,

    @Json(name = "reward_type")
    val rewardType: String? = null,

    @Json(name = "is_jackpot")
    val isJackpot: Boolean? = null,

    @Json(name = "spins_remaining")
    val spinsRemaining: Int? = 0,

    @Json(name = "last_spin_at")
    val lastSpinAt: Long? = null,

    @Json(name = "next_reset_at")
    val nextResetAt: Long? = null,
)
