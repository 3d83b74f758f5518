/*
 * Holds one required interaction id, read from the "interaction_id" JSON key.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class WatchAdsModel(
    @Json(name = "interaction_id") val interactionId: String,
)
