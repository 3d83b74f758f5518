package com.drasavio.android.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 *  Lucky Wheel reward model
 */

@JsonClass(generateAdapter = true)
data class LuckyWheelMyReward(
    val id: String? = null,
    @Json(name = "reward_amount") val rewardAmount: Double? = null,
    @Json(name = "reward_currency") val rewardCurrency: String? = null,
    @Json(name = "reward_icon") val rewardIcon: String? = null,
    @Json(name = "reward_type") val rewardType: String? = null,
    @Json(name = "claimed_at") val claimedAt: Long? = null,
    @Json(name = "transaction_status") val transactionStatus: String? = null,
    @Json(name = "transaction_hash") val transactionHash: String? = null,
    @Json(name = "created_at") val createdAt: Long? = null,
    @Json(name = "updated_at") val updatedAt: Long? = null,
)
