package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class UserAdsInfo(
    @Json(name = "cooldown_minutes") val cooldownMinutes: Int?,
    @Json(name = "max_ads_per_day") val maxAdsPerDay: Int?,
    @Json(name = "ads_shown_today") var adsShownToday: Int?,
    @Json(name = "last_ad_shown_at") val lastAdShownAt: Long?,
    @Json(name = "next_reset_at") val nextResetAt: Long?,
) {
    // Return true when the ads shown today reach or exceed the daily maximum
    fun taskDone(): Boolean {
        val max = maxAdsPerDay ?: 0      // default 0 if null
        val used = adsShownToday ?: 0    // default 0 if null

        // With max 5, any count from 5 upwards gives true; a maximum of 0 means no ads are
        // allowed, so the task counts as done.
        return (used >= max)
    }
}
