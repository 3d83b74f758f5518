/*
 * Holds two strings read from the JSON keys upload_url and serve_url.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ResponseUploadModel(
  @Json(name = "upload_url") val uploadUrl: String,
  @Json(name = "serve_url") val serveUrl: String
)
