/*
 * Holds the RTMPS stream key and URL for a meeting cohost player, each nullable and defaulting to
 * an empty string.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SocketMeetingCohostPlayerModel(
    @Json(name = "rtmps_stream_key")
    val rtmpsStreamKey: String? = "",

    @Json(name = "rtmps_url")
    val rtmpsUrl: String? = ""
)
