/*
 * Holds a gift reward read from JSON under the @Json key names. Every property is nullable and
 * read-only, and a missing key leaves the property's default of zero or false.
 */
package com.drasavio.android.model

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GiftRewardModel(
    @Json(name = "reward") val reward: Int? = 0,
    @Json(name = "end") val end: Long? = 0,
    @Json(name = "is_jackpot") val isJackpot: Boolean? = false,
    @Json(name = "first_open_at") val firstOpenAt: Long? = 0,
    @Json(name = "ads_time") val adsTime: Int? = 0,
    @Json(name = "next_reward_ads_time") val nextRewardAds: Long? = 0,
    @Json(name = "remaining_times") val times: Int? = 0

)
