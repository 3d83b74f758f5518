/*
 * Holds two nullable fields with no defaults, url and expires_at, mapped from JSON by Moshi
 * codegen.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class StripeLinkModel
    constructor(
    @Json(name = "url")
    val url: String?,
    @Json(name = "expires_at")
    val expiresAt: Long?
)
