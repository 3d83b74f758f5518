/*
 * Holds the fields of a campaign promotion. All are nullable and default to null, except
 * countdownEnabled, which defaults to false; @Json sets the JSON name wherever it differs from the
 * property name.
 */
package com.drasavio.android.model

import androidx.annotation.Keep

import com.squareup.moshi.Json

@Keep
data class CampaignPromoteModel(
    val id: String? = null,
    val name: String? = null,
    @Json(name = "image_url")
    val imageUrl: String? = null,
    val tag: String? = null,
    val title: String? = null,
    val description: String? = null,
    @Json(name = "cta_text")
    val ctaText: String? = null,
    @Json(name = "cta_action")
    val ctaAction: String? = null,
    @Json(name = "bottom_helper")
    val bottomHelper: String? = null,
    @Json(name = "popup_background_url")
    val popupBackgroundUrl: String? = null,
    @Json(name = "home_background_url")
    val homeBackgroundUrl: String? = null,
    @Json(name = "sub_highlight")
    val subHighlight: String? = null,
    @Json(name = "highlight_value")
    val highlightValue: String? = null,
    @Json(name = "start_time")
    val startTime: Long? = null,
    @Json(name = "end_time")
    val endTime: Long? = null,
    @Json(name = "countdown_enabled")
    val countdownEnabled: Boolean? = false
)
