/*
 * Holds a short link's original URL and its parameters, both nullable, read from snake_case JSON
 * keys.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ShortLinkDataModel(
    @Json(name = "original_url")
    val originalUrl: String?,

    @Json(name = "params")
    val params: Map<String, Any>?
)
