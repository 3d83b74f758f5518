/*
 * Holds one ad task's title, description, cooldown, daily cap, progress counters, progress text
 * and availability, mapped from snake_case JSON keys. Every field is nullable, so callers must
 * handle absent values.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AdsTask(
    val title: String?,
    val description: String?,
    @Json(name = "cooldown_minutes") val cooldownMinutes: Int?, // in minutes
    @Json(name = "max_ads_per_day") val maxAdsPerDay: Int?,
    @Json(name = "current_progress") val currentProgress: Int?,
    @Json(name = "target_count") val targetCount: Int?,
    @Json(name = "progress_text") val progressText: String?,
    @Json(name = "is_available") val isAvailable: Boolean?,
)
