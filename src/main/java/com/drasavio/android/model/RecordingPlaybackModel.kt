/*
 * Holds a recording's playback setup as ten nullable values, each bound by @Json to the snake_case
 * key that its generated adapter reads and writes.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with no default, so any key may be absent or null.
 */
@JsonClass(generateAdapter = true)
@Keep
data class RecordingPlaybackModel(
  @Json(name = "input_method") val inputMethod: String?,
  @Json(name = "playback_method") val playBackMethod: String?,
  @Json(name = "live_channel") val liveChannel: String?,
  @Json(name = "publisher_id") val publisherId: Long?,
  @Json(name = "publisher_token") val publisherToken: String?,
  @Json(name = "rtmps_url") val rtmpsUrl: String?,
  @Json(name = "rtmps_stream_key") val rtmpsStreamKey: String?,
  @Json(name = "viewer_id") val viewerId: Long?,
  @Json(name = "viewer_token") val viewerToken: String?,
  @Json(name = "playback_url") val playbackUrl: String?
)
