/*
 * Holds one parsed settings entry for Moshi: a nullable flag, two optional string lists that
 * default to null, and a duration.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * chargeDuration is non-null with no default, so the generated adapter fails the parse when
 * charge_duration is missing or null.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ChargeStarInLiveConfigModel(
        val enable: Boolean?,
        @Json(name = "enable_with_live_type")
        val enableWithLiveType: List<String>? = null,
        @Json(name = "enable_with_event_visibility")
        val enableWithEventVisibility: List<String>? = null,
        @Json(name = "charge_duration")
        val chargeDuration: Long
)
