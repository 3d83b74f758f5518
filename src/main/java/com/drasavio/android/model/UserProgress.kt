/*
 * Progress state for a user, with a snake_case current_progress key; every field is optional and
 * defaults to null.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProgress(
  @Json(name = "current_progress")
  val currentProgress: Int? = null,
  val state: String? = null,
  val completed: Boolean? = null,
  val claimed: Boolean? = null
)
