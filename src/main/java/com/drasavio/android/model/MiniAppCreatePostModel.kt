/*
 * JSON model holding nullable text, type and url strings.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonClass
import androidx.annotation.Keep

@JsonClass(generateAdapter = true)
@Keep
data class MiniAppCreatePostModel(
  val text: String?,
  val type: String?,
  val url: String?,
)
