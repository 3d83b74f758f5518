/*
 * Holds a title and alias, each defaulting to an empty string, plus an isCheck flag defaulting to
 * false.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class VipCategoriesModel constructor(
  @Json(name = "title")
  var title: String? = "",
  @Json(name = "alias")
  var alias: String? = "",
  var isCheck: Boolean = false,
)
