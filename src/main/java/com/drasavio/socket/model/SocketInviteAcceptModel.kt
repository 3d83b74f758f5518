/*
 * Holds three nullable strings read from agora_channel_name, agora_rtc_token and cohost_id, each
 * defaulting to an empty string; @Keep protects it from code shrinking.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class SocketInviteAcceptModel(
    @Json(name = "agora_channel_name")
    val agoraChannelName: String? = "",
    @Json(name = "agora_rtc_token")
    val agoraRtcToken: String? = "",
    @Json(name = "cohost_id")
    val coHostId: String? = ""
)
