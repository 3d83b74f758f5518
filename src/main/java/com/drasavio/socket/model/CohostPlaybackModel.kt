/*
 * Maps the JSON keys live_channel, publisher_token and publisher_id to nullable strings that
 * default to empty.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CohostPlaybackModel(
    @Json(name = "live_channel")
    val agoraChannelName: String? = "",
    @Json(name = "publisher_token")
    val agoraRtcToken: String? = "",
    @Json(name = "publisher_id")
    val coHostId: String? = ""
)
