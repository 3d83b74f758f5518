/*
 * Holds two optional strings that default to null when absent from the JSON.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LiveConfigModel(
    @Json(name = "input_method")
    var inputMethod: String? = null,
    @Json(name = "playback_method")
    var playbackMethod: String? = null
)
