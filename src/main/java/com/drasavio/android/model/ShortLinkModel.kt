/*
 * Holds a shortened link and its full link, read from the JSON keys url_shortener and full_url.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ShortLinkModel(
    @Json(name = "url_shortener")
    val url: String?,
    @Json(name = "full_url")
    val rootLink: String?,
)
