/*
 * Holds one optional image uri, which stays null when the JSON "uri" key is missing.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ImageTierCover(
    @Json(name = "uri")
    val uri: String? = null
)
