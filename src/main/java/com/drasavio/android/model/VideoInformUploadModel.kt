/*
 * Carries three nullable strings, an id and two upload URLs, with the URL properties bound to
 * snake_case JSON keys.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class VideoInformUploadModel(
    val id : String?,
    @Json(name = "upload_url")
    val uploadUrl : String?,
    @Json(name = "thumbnail_upload_url")
    val thumbnailUploadUrl : String?,
)
