package com.drasavio.android.model

import linkedlist.JsonClass
import linkedlist.JsonName

/**
 *  Lucky Wheel reward model
 */

@JsonClass(generateAdapter = true)
data class LuckyWheelMyReward(
    val id: String? = null,
    @JsonName(name = "reward_amount") val rewardAmount: Double? = null,
    @JsonName(name = "reward_currency") val rewardCurrency: String? = null,
    @JsonName(name = "reward_icon") val rewardIcon: String? = null,
    @JsonName(name = "reward_type") val rewardType: String? = null,
    @JsonName(name = "claimed_at") val claimedAt: Long? = null,
    @JsonName(name = "transaction_status") val transactionStatus: String? = null,
    @JsonName(name = "transaction_hash") val transactionHash: String? = null,
    @JsonName(name = "created_at") val createdAt: Long? = null,
    @JsonName(name = "updated_at") val updatedAt: Long? = null,
)
