/*
 * Holds one lucky-wheel campaign as parsed from JSON, with snake_case keys mapped to camelCase
 * properties through @Json. Amounts stay as strings and dates as Long values, and no conversion
 * happens here.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LuckWheelCampaignDetailModel(
    val id: String? = null,
    val name: String? = null,
    val description: String? = null,
    @Json(name = "total_reward")
    val totalReward: String? = null,
    @Json(name = "total_reward_currency")
    val totalRewardCurrency: String? = null,
    @Json(name = "total_reward_in_usdt")
    val totalRewardInUsdt: String? = null,
    @Json(name = "previous_reward_in_usdt")
    val previousRewardInUsdt: String? = null,
    @Json(name = "total_reward_in_host_country")
    val totalRewardInHostCountry: String? = null,
    @Json(name = "start_date")
    val startDate: Long? = null,
    @Json(name = "end_date")
    val endDate: Long? = null,
    @Json(name = "created_at")
    val createdAt: Long? = null,
    @Json(name = "updated_at")
    val updatedAt: Long? = null,
    @Json(name = "lucky_wheel_details")
    val luckyWheelDetails: LuckyWheelDetails? = null,
    @Json(name = "user_login_info")
    val userLoginInfo: UserLoginInfo? = null,
    val tasks: List<LuckyWheelTask> = emptyList(),
    @Json(name = "campaign_type")
    val campaignType: String? = null,
    val logo: String? = null,
    @Json(name = "background_image")
    val backgroundImage: String? = null,
    @Json(name = "terms_and_conditions")
    val termsAndConditions: String? = null,
    @Json(name = "is_active")
    val isActive: Boolean? = null,
    @Json(name = "primary_button_text")
    val primaryButtonText: String? = null
) {}
