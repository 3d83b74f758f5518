package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CampaignMainModel(
    @Json(name = "id")
    val id: String? = "",
    @Json(name = "total_reward_in_usdt")
    val totalRewardInUsdt: String? = "",
    @Json(name = "total_reward_in_host_country")
    val totalRewardInHostCountry: String? = null,
    @Json(name = "campaign_type")
    val campaignType: String? = null,
    @Json(name = "user_joined")
    val userJoined: Boolean? = false,
    @Json(name = "shortlink")
    val shortlink: String? = null,
    @Json(name = "logo")
    val logo: String? = null,
    @Json(name = "daily_gift_details")
    val dailyGiftDetails: CampaignDetailModel? = null,
    @Json(name = "lucky_wheel_details")
    val luckyWheelDetails: CampaignDetailModel? = null,
    @Json(name = "milestone_details")
    val milestoneDetails: CampaignDetailModel? = null
) {
    /**
     * Returns false when there are no register details or the campaign is not active. Otherwise it
     * shows when no reset time is set, when the reset time has passed, or when spins remain before
     * a future reset. Example: with now = 1000, resetAt = 2000 and 0 spins, it returns false; with
     * 3 spins, it returns true.
     */
    fun showAutoDailyGift(): Boolean {
        val registerInfo = dailyGiftDetails?.registerInfo ?: return false
        val isActive = (registerInfo.isActive == true)
        if (!isActive) return false

        // Missing spins count as zero, so a future reset alone never shows it.
        val spins = registerInfo.spinsAvailable ?: 0
        val resetAt = registerInfo.nextResetAt
        val now = System.currentTimeMillis()

        // ✅ Case 1: còn lượt và thời gian hồi lượt chưa đến
        val hasSpinsAfterReset = spins > 0 && resetAt != null && resetAt > now

        // ✅ Case 2: đã qua thời gian reset
        val passedReset = resetAt != null && now > resetAt

        // ✅ Thỏa 1 trong 2, hoặc chưa có thời gian reset, thì show
        return hasSpinsAfterReset || passedReset || (resetAt == null)
    }

    /**
     * Same rule as showAutoDailyGift, but it reads luckyWheelDetails instead.
     */
    fun showAutoLuckyWheel(): Boolean {
        val registerInfo = luckyWheelDetails?.registerInfo ?: return false
        val isActive = (registerInfo.isActive == true)
        if (!isActive) return false

        val spins = registerInfo.spinsAvailable ?: 0
        val resetAt = registerInfo.nextResetAt
        val now = System.currentTimeMillis()

        // ✅ Case 1: còn lượt và thời gian hồi lượt chưa đến
        val hasSpinsAfterReset = spins > 0 && resetAt != null && resetAt > now

        // ✅ Case 2: đã qua thời gian reset
        val passedReset = resetAt != null && now > resetAt

        // ✅ Thỏa 1 trong 2, hoặc chưa có thời gian reset, thì show
        return hasSpinsAfterReset || passedReset || (resetAt == null)
    }
}
