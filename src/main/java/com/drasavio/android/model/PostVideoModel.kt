/*
 * Describes one post video as read from JSON. The adapter never parses or writes thumbnailLocal,
 * so it stays null after fromJson.
 */
package com.drasavio.android.model

import android.net.Uri
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PostVideoModel (
    val id: String?,
    @Json(name = "duration_seconds")
    val durationSeconds: Long?,
    val width: Int?,
    val height: Int?,
    val playback: PostPlaybackModel?,
    val thumbnail: String?,
    @Transient // Prevent Moshi from trying to parse this field
    val thumbnailLocal: Uri? = null
)
