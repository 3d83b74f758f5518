/*
 * Image payload for requests: URI, width, height and NSFW flag go to JSON, while uriLocal and
 * bitmapLocal are transient.
 */
package com.drasavio.android.data.remote.body

import android.graphics.Bitmap
import android.net.Uri
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ImagePostModel(
    val uri: String? = null,
    var w: Int? = null,
    var h: Int? = null,
    @Transient
    val uriLocal: Uri? = null,
    @Transient
    val bitmapLocal: Bitmap? = null,
    @Json(name = "is_nsfw")
    val isNSFW: Boolean? = null
) {
    /**
     * A null height reads as 0, and wNoneNull does the same for width.
     */
    fun hNoneNull(): Int = h ?: 0

    fun wNoneNull(): Int = w ?: 0
}
