/*
 * Holds the ad-task payload: an availability flag, the task list and per-user ad info, all
 * required by Moshi parsing.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class AdsTaskModel(
    @Json(name = "ads_available") val adsAvailable: Boolean,
    @Json(name = "ads_tasks") val adsTasks: List<AdsTask>,
    @Json(name = "user_ads_info") val userAdsInfo: UserAdsInfo
)
