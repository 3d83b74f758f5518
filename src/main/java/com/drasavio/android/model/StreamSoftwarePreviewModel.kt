/*
 * Holds one mutable hls string, which defaults to empty when the JSON lacks the key.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class StreamSoftwarePreviewModel constructor(
        @Json(name = "hls") var hls: String = ""
)
