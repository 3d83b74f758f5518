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
    // Return true when the ads shown today divided by the daily maximum is exactly 1
    fun taskDone(): Boolean {
        val max = maxAdsPerDay ?: 0      // default 0 if null
        val used = adsShownToday ?: 0    // default 0 if null

        // Integer division: with max 5, any count from 5 to 9 gives 1, so this is true for that
        // whole range, not only at exactly 5.
        return (used / max == 1)
    }
}
