/*
 * Holds session timing values read from snake_case JSON keys; every field is nullable and defaults
 * to null.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserLoginInfo(
  @Json(name = "session_seconds")
  val sessionSeconds: Int? = null,
  @Json(name = "session_minutes")
  val sessionMinutes: Int? = null,
  @Json(name = "open_session_started_at")
  val openSessionStartedAt: Long? = null
)
