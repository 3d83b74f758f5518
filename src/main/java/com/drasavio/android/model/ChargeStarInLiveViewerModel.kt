/*
 * Has the same shape as the creator model but holds ChargeStarInLiveConfigModel values: a nullable
 * default_country entry and a nullable string-keyed specific_country map.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ChargeStarInLiveViewerModel(
        @Json(name = "default_country")
        val defaultCountry: ChargeStarInLiveConfigModel?,
        @Json(name = "specific_country")
        val specificCountry: Map<String, ChargeStarInLiveConfigModel>?
)
