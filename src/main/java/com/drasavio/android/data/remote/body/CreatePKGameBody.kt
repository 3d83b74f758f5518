/*
 * Request body carrying a mode id, an event id and an integer time limit, serialized under
 * snake_case JSON keys.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CreatePKGameBody(
  @Json(name = "mode_id")
  val modeId: String,
  @Json(name = "event_id")
  val eventId: String,
  @Json(name = "time_limit")
  val timeLimit: Int
)
