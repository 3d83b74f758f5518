/*
 * Unlock details for a post, with each value nullable and mapped from a snake_case JSON key;
 * textLength is held as a string.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class PostUnlockDetail(
    @Json(name = "text_length")
    val textLength: String?,
    @Json(name = "images_count")
    val imageCount: Int?,
    @Json(name = "package_url")
    val packageUrl: String?,
    @Json(name = "video_duration_seconds")
    val videoDurationSeconds: Long?
)
