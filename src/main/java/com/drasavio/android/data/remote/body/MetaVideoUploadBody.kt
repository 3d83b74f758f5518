/*
 * Describes a video upload's metadata sent as JSON. The extensions default to mp4 and png, and
 * codec defaults to null. Duration, width and height have no default and may be null.
 */
package com.drasavio.android.data.remote.body

import com.google.errorprone.annotations.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class MetaVideoUploadBody(@Json(name = "video_extension") val videoExtension: String? = "mp4",
                               @Json(name = "thumbnail_extension") val thumbnailExtension: String? = "png",
                               @Json(name = "duration_seconds") val durationSeconds: Long?,
                               val width: Int?,
                               val height: Int?,
                               val codec: String? = null
)
