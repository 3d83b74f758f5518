/*
 * Carries nullable display data that Moshi decodes from snake_case keys: a title, an introduction,
 * four banner variants, from and to dates kept as raw strings, and an optional Leaderboard.
 * Missing keys leave nulls, and @JvmField lets Java read each property as a field.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaData(
    @Json(name = "title") @JvmField val title: String?,
    @Json(name = "introduction") @JvmField val introduction: String?,
    @Json(name = "banner") @JvmField val banner: String?,
    @Json(name = "banner_event") @JvmField val bannerEvent: String?,
    @Json(name = "banner_small_mobile") @JvmField val bannerSmallMobile: String?,
    @Json(name = "banner_small_desktop") @JvmField val bannerSmallDesktop: String?,
    @Json(name = "from_date") @JvmField val fromDate: String?,
    @Json(name = "to_date") @JvmField val toDate: String?,
    @Json(name = "leaderboard") @JvmField val leaderboard: Leaderboard?
)
