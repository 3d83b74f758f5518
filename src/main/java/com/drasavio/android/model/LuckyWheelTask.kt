/*
 * Holds one task entry for the lucky wheel, built from JSON by LuckyWheelTaskJsonAdapter. Every
 * field is nullable and defaults to null, so any key may be absent. The reward amounts are
 * strings, not numbers. adsCountTime is the only var and has no @Json name, so its JSON key is its
 * Kotlin name.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LuckyWheelTask(

    val id: String? = null,

    val title: String? = null,

    val description: String? = null,

    @Json(name = "target_count")
    val targetCount: Int? = null,

    val icon: String? = null,

    @Json(name = "button_text")
    val buttonText: String? = null,

    @Json(name = "button_action")
    val buttonAction: String? = null,

    @Json(name = "reward_type")
    val rewardType: String? = null,

    @Json(name = "reward_amount")
    val rewardAmount: String? = null,

    @Json(name = "reward_in_usd")
    val rewardInUsd: String? = null,

    @Json(name = "reward_in_host_country")
    val rewardInHostCountry: String? = null,

    val position: Int? = null,

    @Json(name = "user_progress")
    val userProgress: UserProgress? = null,

    @Json(name = "auto_finish_after_seconds")
    val autoFinishAfterSeconds: Int? = null,

    @Json(name = "user_ads_info")
    val userAdsInfo: UserAdsInfo? = null,

    var adsCountTime: String? = null

)
