/*
 * Holds event settings parsed from JSON and, when cachedChargeStarInLive is called, writes the
 * live star-charging settings into shared preferences. The country comes from the stored user
 * country, or from the device locale when none is stored. For both creator and viewer, an entry
 * for that country is preferred over the default-country entry.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import java.util.Locale
import com.squareup.moshi.Json
import app.prefs.SharedPrefsStore

@Keep
data class DefaultEventConfigModel(
    @Json(name = "list_default_event_cover") var listDefaultEventCover: List<String> = emptyList(),
    @Json(name = "update_ccu_from_socket") val updateCcuFromSocket: Boolean = true,
    @Json(name = "start_live_before_time_minute") val startLiveBeforeTimeMinute: Int = 0,
    @Json(name = "charge_star_in_live") val chargeStarInLive: ChargeStarInLiveModel? = null
) {

    fun cachedChargeStarInLive() {
        val country: String = SharedPrefsStore.get("KEY_USER_COUNTRY", "").ifEmpty { Locale.getDefault().country }
        val creator = chargeStarInLive?.creator?.specificCountry?.get(country)
            ?: chargeStarInLive?.creator?.defaultCountry
        val viewer = chargeStarInLive?.viewer?.specificCountry?.get(country)
            ?: chargeStarInLive?.viewer?.defaultCountry

        // Durations are configured in minutes and stored in seconds
        SharedPrefsStore.put("CHARGE_LIVE_STAR_TIME", (creator?.chargeDuration ?: 5L) * 60)
        // When there is no viewer entry the duration defaults to 10 minutes, which is stored as
        // 600.
        SharedPrefsStore.put("CHARGE_LIVE_STAR_VIEWER_ONCE_TIME", (viewer?.chargeDuration ?: 10L) * 60)
        SharedPrefsStore.put("CHARGE_LIVE_STAR_CREATOR_FEE", creator?.fee)

        // Without a creator entry, the follower threshold defaults to 10000.
        SharedPrefsStore.put("SPACE_CHARGE_FL_LIMIT", creator?.enableWhenFollowerReach ?: 10_000)
    }

    companion object {
        private const val KEY_DEFAULT_COUNTRY = "default_country"

        const val LIVE_FREE_TYPE = "free"
        const val LIVE_MEMBER_TYPE = "member"
        const val LIVE_PAID_TYPE = "paid"
    }
}
