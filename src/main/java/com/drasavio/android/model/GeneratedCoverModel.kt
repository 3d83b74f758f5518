/*
 * Holds a single optional image URL read from the image_url JSON key.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class GeneratedCoverModel(
    @Json(name = "image_url")
    var imageUrl: String? = null
)
