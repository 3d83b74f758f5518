/*
 * Holds a nullable default_country ChargeStarToLiveModel and a nullable string-keyed
 * specific_country map of the same type, decoded by Moshi's generated adapter.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ChargeStarInLiveCreatorModel(
        @Json(name = "default_country")
        val defaultCountry: ChargeStarToLiveModel?,
        @Json(name = "specific_country")
        val specificCountry: Map<String, ChargeStarToLiveModel>?,
)
