/*
 * Holds a post's playback links; url has no default, while hls and dash default to null.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PostPlaybackModel(
    val url: String?,
    val hls: String? = null,
    val dash: String? = null
)
