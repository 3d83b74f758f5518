/*
 * Wraps a required map of string keys to string values under "data".
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class WatchAdsResponse(
    val data: Map<String, String>,
)
