/*
 * JSON model with two required string lists and an optional version.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonClass
import androidx.annotation.Keep

@JsonClass(generateAdapter = true)
@Keep
class MiniAppConfigModel (
  val optionMenu: List<String>,
  val layoutMode: List<String>,
  val version: String?,
)
