/*
 * Moshi-serialized model with nullable title, type and url strings.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonClass
import androidx.annotation.Keep

@JsonClass(generateAdapter = true)
@Keep
data class MiniAppDownloadFileModel(
  val title: String?,
  val type: String?,
  val url: String?,
)
